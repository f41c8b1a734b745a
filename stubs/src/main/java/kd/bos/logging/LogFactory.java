// Stand-in of the host platform (kd.bos): loggers writing to standard error.
package kd.bos.logging;

public class LogFactory {

    /**
     * Every message here is printed with no level filtering, unlike the platform's loggers, which
     * follow the configured log level.
     */
    public static Log getLog(Class<?> type) {
        final String name = type.getName();
        return new Log() {
            @Override
            public void info(String msg) {
                System.err.println("INFO  " + name + " - " + msg);
            }

            @Override
            public void error(String msg) {
                System.err.println("ERROR " + name + " - " + msg);
            }

            @Override
            public void error(String msg, Throwable t) {
                error(msg);
                if (t != null) {
                    t.printStackTrace(System.err);
                }
            }
        };
    }
}
