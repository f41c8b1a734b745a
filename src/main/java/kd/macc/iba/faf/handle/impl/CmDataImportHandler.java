/*
 * Import handler for the BCM source; it inherits all behaviour from DataImportHandler and is only
 * reachable as a lazily created singleton.
 */
package kd.macc.iba.faf.handle.impl;

public class CmDataImportHandler extends DataImportHandler {
    private CmDataImportHandler() {
    }

    // 静态内部类，持有单例实例
    private static class SingletonHolder {
        private static final CmDataImportHandler instance = new CmDataImportHandler();
    }

    // 公共静态方法，返回单例实例
    public static CmDataImportHandler getInstance() {
        return CmDataImportHandler.SingletonHolder.instance;
    }
}
