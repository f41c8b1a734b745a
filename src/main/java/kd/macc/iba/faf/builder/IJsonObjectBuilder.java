/*
 * Parses JSON text into an instance of a given class, using fastjson parser features.
 */
package kd.macc.iba.faf.builder;

import com.alibaba.fastjson.parser.Feature;

public interface IJsonObjectBuilder {
	
	public <T> T parseJsonString(String text, Class<T> clzz, Feature... features);
}
