/*
 * Factory that produces a typed IDataImport handler for one data source.
 */
package kd.macc.iba.faf.handle;

public interface IDataImportFactory<T extends IDataImport> {
    T createDataImport();
}
