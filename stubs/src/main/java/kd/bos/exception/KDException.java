// Stand-in of the host platform (kd.bos): the platform's unchecked exception.
package kd.bos.exception;

public class KDException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private ErrorCode errorCode;
    private Object[] args;

    public KDException(String message) {
        super(message);
    }

    public KDException(ErrorCode code, Object... args) {
        super(format(code, args));
        this.errorCode = code;
        this.args = args;
    }

    public KDException(Throwable cause, ErrorCode code, Object... args) {
        super(format(code, args), cause);
        this.errorCode = code;
        this.args = args;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public Object[] getArgs() {
        return args;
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
