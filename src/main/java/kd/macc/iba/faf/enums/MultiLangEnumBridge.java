/*
 * Carries the three arguments of a ResManager.loadKDString call, so localized text is resolved
 * each time loadKDString runs rather than when the object is built. It is Serializable with a
 * fixed serialVersionUID, and the no-argument constructor with setters lets the fields be filled
 * one by one.
 */
package kd.macc.iba.faf.enums;

import java.io.Serializable;

import kd.bos.dataentity.resource.ResManager;

public class MultiLangEnumBridge implements Serializable {
    private static final long serialVersionUID = 4030582712741991630L;
    private String description;
    private String resourceID;
    private String systemType;

    public MultiLangEnumBridge() {
    }

    public MultiLangEnumBridge(String description, String resourceID, String systemType) {
        this.description = description;
        this.resourceID = resourceID;
        this.systemType = systemType;
    }

    /**
     * Passes description, resourceID and systemType in that order, like the text, key and project
     * name given in FAFDimensionDateTypeEnum.
     */
    public String loadKDString() {
        return ResManager.loadKDString(getDescription(), getResourceID(), getSystemType());
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getResourceID() {
        return resourceID;
    }

    public void setResourceID(String resourceID) {
        this.resourceID = resourceID;
    }

    public String getSystemType() {
        return systemType;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }
}
