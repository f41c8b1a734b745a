// Stand-in of the host platform (kd.bos): the platform's unchecked exception.
package kd.bos.exception;

public class KDException extends RuntimeException {
    private ErrorCode errorCode;

    public KDException(String message) {
        super(message);
    }

    public KDException(ErrorCode code, Object... args) {
        super(format(code, args));
        this.errorCode = code;
    }

    public KDException(Throwable cause, ErrorCode code, Object... args) {
        super(format(code, args), cause);
        this.errorCode = code;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    private static String format(ErrorCode code, Object[] args) {
        if (code == null) {
            return null;
        }
        if (args == null || args.length == 0 || code.getMessage() == null) {
            return code.getMessage();
        }
        return String.format(code.getMessage(), args);
    }
}
