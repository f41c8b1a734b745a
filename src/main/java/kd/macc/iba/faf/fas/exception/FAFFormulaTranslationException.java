/*
 * Business exception type that adds no behaviour to KDBizException, so formula translation
 * failures can be caught on their own; each constructor passes its message, error code, arguments
 * or cause straight to the parent.
 */
package kd.macc.iba.faf.fas.exception;

import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDBizException;

/**
 * 多维分析公式翻译异常
 */
public class FAFFormulaTranslationException extends KDBizException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message
	 */
	public FAFFormulaTranslationException(String message) {
		super(message);
	}

	/**
	 * @param errorCode
	 * @param args
	 */
	public FAFFormulaTranslationException(ErrorCode errorCode, Object... args) {
		super(errorCode, args);
	}

	/**
	 * @param cause
	 * @param errorCode
	 */
	public FAFFormulaTranslationException(Throwable cause, ErrorCode errorCode, Object... args) {
		// The cause comes first because a trailing Throwable would be taken in as one of the
		// varargs arguments.
		super(cause, errorCode, args);
	}
}
