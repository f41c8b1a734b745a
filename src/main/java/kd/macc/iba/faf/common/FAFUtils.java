/*
 * Static helpers that keep no state beyond a logger. They turn exceptions into business exceptions
 * with readable messages, normalise primary-key values and build date-range filters. They also
 * read required fields, invert id maps, name entry fields by path, and format durations and id
 * lists.
 */
package kd.macc.iba.faf.common;

import java.time.LocalDate;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.EntryType;
import kd.bos.entity.SubEntryType;
import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDBizException;
import kd.bos.exception.KDException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.util.ExceptionUtils;
import kd.macc.iba.data.DateRange;

public class FAFUtils {
	
	private static final Log logger = LogFactory.getLog(FAFUtils.class);
	
	/**
	 * Returns desc followed by the exception's message and a full-width stop. A KDException
	 * supplies its own message; any other exception supplies its cause's message, or its toString
	 * when that is empty. Example: desc "Save failed: " and a cause saying "disk full" give "Save
	 * failed: disk full。"; a message already ending in 。 gets no second stop.
	 */
	public static String endStopSymbol(String desc, Exception ex) {
        if (desc == null) {
            desc = "";
        }
        String message = null;
        if (ex instanceof KDException) {
        	message = ex.getMessage();
        } else if (ex.getCause() != null) {
        	message = ex.getCause().getMessage();
        }
        if (StringUtils.isEmpty(message)) {
        	message = ex.toString();
        }
        if (message != null && message.endsWith("。")) {
            return String.format("%s%s", desc, message);
        }

        return String.format("%s%s。", desc, message);
    }
	
	public static void throwEx(Exception ex) {
        logger.error("iba.exception", ex);
        // Always logs first. A KDBizException is rethrown unchanged; anything else is wrapped
        // under error code iba.exception, so the method never returns normally.
        if (ex instanceof KDBizException)
            throw (KDBizException) ex;
        throw new KDBizException(
        		new ErrorCode("iba.exception", FAFUtils.endStopSymbol("", ex)));
    }
	
	public static void throwEx(String desc, Exception ex) {
        logger.error("iba.exception", ex);
        if (ex instanceof KDBizException)
            throw (KDBizException) ex;
        throw new KDBizException(
        		new ErrorCode("iba.exception", FAFUtils.endStopSymbol(desc, ex)));
    }
	
	/**
	 * Converts the same way as throwEx but returns the exception, so the caller writes the throw
	 * itself.
	 */
	public static KDBizException bizExption(Exception ex) {
		logger.error("iba.exception", ex);
        if (ex instanceof KDBizException)
            return (KDBizException) ex;
        return new KDBizException(
        		new ErrorCode("iba.exception", FAFUtils.endStopSymbol("", ex)));
	}
	
	public static KDBizException bizExption(String desc, Exception ex) {
        logger.error("iba.exception", ex);
        if (ex instanceof KDBizException)
            return (KDBizException) ex;
        return new KDBizException(
        		new ErrorCode("iba.exception", FAFUtils.endStopSymbol(desc, ex)));
    }
	
	public static <T> T cast(Object object) {
		return (T) object;
	}
	
	public static boolean idNotNull(Object pkvalue) {
		return !idIsNull(pkvalue);
	}
	
	/**
	 * An Integer is widened first because Objects.equals never matches Integer 0 with 0L. Only
	 * null and a zero Integer or Long count as empty; a Short 0 does not.
	 */
	public static boolean idIsNull(Object pkvalue) {
		if (pkvalue instanceof Integer) {
			pkvalue = ((Integer)pkvalue).longValue();
		}
		return pkvalue == null
                || Objects.equals(pkvalue, 0L);
	}
	
	/**
	 * Null maps to 0L, and Long and Integer convert directly. Anything else is parsed from its
	 * string form, so a non-numeric value throws NumberFormatException.
	 */
	public static Long toLongPkvalue(Object pkvalue) {
		if (pkvalue instanceof Long) {
			return (Long)pkvalue;
		}
		if (pkvalue instanceof Integer) {
			return ((Integer)pkvalue).longValue();
		}
		if (pkvalue == null) {
			return 0L;
		}
		return Long.valueOf(String.valueOf(pkvalue));
	}
	
	/**
	 * Builds a filter that includes the whole end day by testing below the day after it, so times
	 * late on the end day still match. With only one bound, just that side is filtered. With
	 * neither bound the result is null, and callers must skip the filter.
	 */
	public static QFilter timeSection(String property, DateRange dateRange) {
		LocalDate startDate = dateRange.getStartLocalDate();
		LocalDate endDate = dateRange.getEndLocalDate();
		if (endDate == null) {
			if (startDate == null) {
				return null;
			}
			return QFilter.of(property + " >= ?", startDate);
		} else {
			if (startDate == null) {
				return QFilter.of(property + " < ?", endDate.plusDays(1));
			} else {
				return QFilter.of(property + " >= ? and " + property + " < ?", startDate, endDate.plusDays(1));
			}
		}
	}
	

	public static String bigTextField(String fieldName) {
		return fieldName + "_tag";
	}
	
	public static Object getPkvalue(Object obj) {
		if (obj instanceof DynamicObject) {
			return ((DynamicObject)obj).getPkValue();
		} else {
			return obj;
		}
	}
	
	/**
	 * A null object gives null. A null value or an empty string throws KDBizException naming the
	 * field's display name, or the raw property name when the type lacks that property. A string
	 * of spaces passes, because only emptiness is tested.
	 */
	public static <T> T safeGet(DynamicObject dynamicObject, String propertyName) {
		if (dynamicObject == null) {
			return null;
		} else {
			Object o = dynamicObject.get(propertyName);
			if (o != null && (!(o instanceof String) || !StringUtils.isEmpty((CharSequence)o))) {
				return cast(o);
			} else {
				DynamicProperty property = dynamicObject.getDynamicObjectType().getProperty(propertyName);
				String name = property == null ? propertyName : property.getDisplayName().toString();
				throw new KDBizException(String.format(ResManager.loadKDString("“%s”不能为空.", "FAFUtils_0", "macc-faf-common"), name));
			}
		}
	}
	
	/**
	 * The default applies only when the object is null; a null field value comes back as null.
	 */
	public static <T> T safeGet(DynamicObject dynamicObject, String propertyName, T defaultV) {
		if (dynamicObject == null) {
			return defaultV;
		} else {
			return cast(dynamicObject.get(propertyName));
		}
	}
	
	/**
	 * Inverts each inner id map and keeps the outer keys; a null outer map gives null.
	 */
	public static Map<String, Map<Long, Long>> convert(Map<String, Map<Long, Long>> linkMap) {
		if (linkMap == null) {
			return null;
		} else {
			Map<String, Map<Long, Long>> map = new HashMap<>(linkMap.size());
			Set<Entry<String, Map<Long, Long>>> entries = linkMap.entrySet();
			for (Entry<String, Map<Long, Long>> entry : entries) {
				map.put(entry.getKey(), rotate(entry.getValue()));
			}
			return map;
		}
	}
	
	/**
	 * Swaps keys and values. When two keys share a value, only the one the iteration reaches last
	 * survives: for example, {1→10, 2→10} yields a single entry for 10.
	 */
	public static Map<Long, Long> rotate(Map<Long, Long> map) {
		Map<Long, Long> rotate = new HashMap<>(map.size());
		Set<Entry<Long, Long>> entries = map.entrySet();
		for (Entry<Long, Long> entry : entries) {
			rotate.put(entry.getValue(), entry.getKey());
		}
		return rotate;
	}

	/**
	 * Returns the dotted property path paired with a matching display path. A field in a sub-entry
	 * gives entry.subentry.field, a field in an entry gives entry.field, and any other field gives
	 * its bare name.
	 */
	public static SimpleEntry<String, String> getPathPropertyName(IDataEntityProperty property) {
        if (property.getParent() instanceof SubEntryType) {
            SubEntryType parent = (SubEntryType)property.getParent();
            EntryType preEntryType = (EntryType)parent.getParent();
            String subEntryPropertyName = preEntryType.getName() + "." + parent.getName() + "." + property.getName();
            String displayName = preEntryType.getDisplayName() + "." + parent.getDisplayName() + "." + property.getDisplayName();
            return new SimpleEntry<>(subEntryPropertyName, displayName);
        } else if (property.getParent() instanceof EntryType) {
        	EntryType parent = (EntryType)property.getParent();
            String subEntryPropertyName = parent.getName() + "." + property.getName();
            String displayName = parent.getDisplayName() + "." + property.getDisplayName();
            return new SimpleEntry<>(subEntryPropertyName, displayName);
        } else {
        	return new SimpleEntry<>(property.getName(), property.getDisplayName() + "");
        }
	}
	
	/**
	 * Splits the elapsed time into units, skips any zero hours, minutes or seconds, and always
	 * appends milliseconds. Example: 3723045 ms gives 1 hour with 123045 left, 2 minutes with 3045
	 * left, then 3 seconds and 45 ms, so the result is 1时2分3秒45毫秒.
	 */
	public static String calcDurationText(Date startTime, Date endTime) {
        StringBuilder sb = new StringBuilder();
        long milliseconds = endTime.getTime() - startTime.getTime();
        long hours = milliseconds / 3600000L;
        if (hours > 0L) {
            sb.append(String.format(ResManager.loadKDString("%s时", "FAFUtils_1", "macc-faf-common"), hours));
        }
        milliseconds = milliseconds % 3600000L;
        long minutes = milliseconds / 60000L;
        if (minutes > 0L) {
            sb.append(String.format(ResManager.loadKDString("%s分", "FAFUtils_2", "macc-faf-common"), minutes));
        }
        milliseconds = milliseconds % 60000L;
        long seconds = milliseconds / 1000L;
        if (seconds > 0L) {
            sb.append(String.format(ResManager.loadKDString("%s秒", "FAFUtils_3", "macc-faf-common"), seconds));
        }
        milliseconds = milliseconds % 1000L;
        sb.append(String.format(ResManager.loadKDString("%s毫秒", "FAFUtils_4", "macc-faf-common"), milliseconds));
        return sb.toString();
    }
	
	/**
	 * Falls back step by step. A KDException gives its own message. Otherwise the message comes
	 * from the exception, then from its cause (or its toString when there is no cause), and
	 * finally from the stack-trace text.
	 */
	public static String getExceptionTipMessage(Exception ex) {
		if (ex instanceof KDException) {
			return ex.getMessage();
		} else {
			String message = ex.getMessage();
			if (StringUtils.isBlank(message)) {
				message = ex.getCause() != null ? ex.getCause().getMessage() : String.valueOf(ex);
			}
			if (StringUtils.isBlank(message)) {
				message = ExceptionUtils.getExceptionStackTraceMessage(ex);
			}
			return message;
		}
	}
	
	/**
	 * Parses comma-separated ids; blank input returns null, not an empty list. Blank pieces are
	 * skipped, but only the whole text is trimmed, so a piece such as " 2" fails Long.valueOf.
	 */
	public static List<Long> toIds(String orgtxt) {
		if (StringUtils.isNotBlank(orgtxt)) {
			String[] split = orgtxt.trim().split(",");
			List<Long> ids = new ArrayList<>(split.length);
			for (String idtxt : split) {
				if (StringUtils.isNotBlank(idtxt)) {
					ids.add(Long.valueOf(idtxt));
				}
			}
			return ids;
		} else {
			return null;
		}
	}

}
