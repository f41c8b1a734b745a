/*
 * Types of a datasource served by an OLAP source: BCM or EPM.
 */
package kd.macc.iba.faf.enums;

public enum DataSourceTypeEnum {

    BCM,
    EPM
}
