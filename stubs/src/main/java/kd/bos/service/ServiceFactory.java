// Stand-in of the host platform (kd.bos): looks up platform services by interface.
package kd.bos.service;

import java.util.HashMap;
import java.util.Map;

import kd.bos.log.api.ILogService;
import kd.bos.standin.MemoryLogService;

public class ServiceFactory {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(ILogService.class, new MemoryLogService());
    }

    public static <T> T getService(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }
}
