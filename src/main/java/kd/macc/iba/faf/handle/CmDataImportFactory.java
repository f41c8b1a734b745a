/*
 * Singleton factory for the BCM source that returns the shared CmDataImportHandler; the holder
 * class builds the factory only when getInstance is first called, and class initialization makes
 * that thread-safe.
 */
package kd.macc.iba.faf.handle;

import kd.macc.iba.faf.handle.impl.CmDataImportHandler;

public class CmDataImportFactory implements IDataImportFactory<CmDataImportHandler> {

    @Override
    public CmDataImportHandler createDataImport() {
        return CmDataImportHandler.getInstance();
    }
    // 私有化构造方法，防止外部实例化
    private CmDataImportFactory() {}

    // 静态内部类，持有单例实例
    private static class SingletonHolder {
    private static final CmDataImportFactory instance = new CmDataImportFactory();
    }

    // 公共静态方法，返回单例实例
    public static CmDataImportFactory getInstance() {
    return SingletonHolder.instance;
    }
}
