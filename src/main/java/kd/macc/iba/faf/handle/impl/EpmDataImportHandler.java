/*
 * Provides one lazily created shared instance of the import handler, inheriting all of its
 * behaviour unchanged.
 */
package kd.macc.iba.faf.handle.impl;

/**
 * 预算系统数据导入
 *
 */
public class EpmDataImportHandler extends DataImportHandler {

    private EpmDataImportHandler() {}

    private static class SingletonHolder {
        private static final EpmDataImportHandler instance = new EpmDataImportHandler();
    }

    public static EpmDataImportHandler getInstance() {
        return SingletonHolder.instance;
    }

}
