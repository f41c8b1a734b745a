/*
 * Outcome of an import: counts of saved and failed records, a message, and whether an exception
 * interrupted the run.
 */
package kd.macc.iba.faf.dto;

import java.io.Serializable;

public class ResultDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * success and failure are primitive counts that start at 0. The setters replace them rather
     * than add to them, so the caller must finish counting before it sets the totals.
     */
    private int success;
    private int failure;
    private String message;
    /**
     * exceptionInterrupt starts false and changes only through its setter; the bean does not tie
     * it to the counts or the message.
     */
    private boolean exceptionInterrupt;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public int getFailure() {
        return failure;
    }

    public void setFailure(int failure) {
        this.failure = failure;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isExceptionInterrupt() {
        return exceptionInterrupt;
    }

    public void setExceptionInterrupt(boolean exceptionInterrupt) {
        this.exceptionInterrupt = exceptionInterrupt;
    }
}
