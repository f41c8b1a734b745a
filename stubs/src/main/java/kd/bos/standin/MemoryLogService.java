// Stand-in of the host platform (kd.bos): the operation-log service, keeping the records in memory to be read back.
package kd.bos.standin;

import java.util.ArrayList;
import java.util.List;

import kd.bos.log.api.AppLogInfo;
import kd.bos.log.api.ILogService;

public class MemoryLogService implements ILogService {

    private final List<AppLogInfo> logs = new ArrayList<>();

    @Override
    public synchronized void addLog(AppLogInfo logInfo) {
        logs.add(logInfo);
    }

    public synchronized List<AppLogInfo> getLogs() {
        return new ArrayList<>(logs);
    }

    public synchronized void clear() {
        logs.clear();
    }
}
