// Stand-in for Tencent IM's custom message element (what V2TIMMessage.getCustomElem() returns),
// written for this project from its call sites (getData()).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMCustomElem implements Serializable {

    private static final long serialVersionUID = 1L;

    private byte[] data = new byte[0];
    private String description;
    private byte[] extension = new byte[0];

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data != null ? data : new byte[0];
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public byte[] getExtension() {
        return extension;
    }

    public void setExtension(byte[] extension) {
        this.extension = extension != null ? extension : new byte[0];
    }
}
