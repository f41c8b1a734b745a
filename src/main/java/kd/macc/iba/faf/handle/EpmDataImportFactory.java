/*
 * Singleton factory for the EPM source that returns the shared EpmDataImportHandler; the holder
 * class creates the factory only on the first getInstance call, and JVM class initialization makes
 * that thread-safe.
 */
package kd.macc.iba.faf.handle;

import kd.macc.iba.faf.handle.impl.EpmDataImportHandler;

public class EpmDataImportFactory implements IDataImportFactory<EpmDataImportHandler> {

    @Override
    public EpmDataImportHandler createDataImport() {
        return EpmDataImportHandler.getInstance();
    }

    // 私有化构造方法，防止外部实例化
    private EpmDataImportFactory() {
    }

    // 静态内部类，持有单例实例
    private static class SingletonHolder {
        private static final EpmDataImportFactory instance = new EpmDataImportFactory();
    }

    // 公共静态方法，返回单例实例
    public static EpmDataImportFactory getInstance() {
        return SingletonHolder.instance;
    }
}
