// Stand-in of the host platform (kd.bos): the operation-log service.
package kd.bos.log.api;

public interface ILogService {

    void addLog(AppLogInfo logInfo);
}
