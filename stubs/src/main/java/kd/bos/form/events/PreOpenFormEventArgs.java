// Stand-in of the host platform (kd.bos): the event raised before a form opens; it can cancel the opening.
package kd.bos.form.events;

public class PreOpenFormEventArgs {

    private boolean cancel;
    private String cancelMessage;
    private String cancelFormShowParameter;

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public String getCancelMessage() {
        return cancelMessage;
    }

    public void setCancelMessage(String cancelMessage) {
        this.cancelMessage = cancelMessage;
    }

    public String getCancelFormShowParameter() {
        return cancelFormShowParameter;
    }

    public void setCancelFormShowParameter(String cancelFormShowParameter) {
        this.cancelFormShowParameter = cancelFormShowParameter;
    }
}
