// Stand-in of the host platform (kd.bos): the built-in message channels.
package kd.bos.message.api;

public enum MessageChannels {

    SYSNOTICE("sysnotice");

    private final String number;

    MessageChannels(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
