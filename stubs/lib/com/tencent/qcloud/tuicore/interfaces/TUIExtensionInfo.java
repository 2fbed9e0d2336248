// Stand-in for TUIKit's extension entry com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo,
// written for this project from its call sites (text, weight, extensionListener). The stand-in
// TUICore lists none.
package com.tencent.qcloud.tuicore.interfaces;

public class TUIExtensionInfo {

    private String text;
    private int weight;
    private TUIExtensionEventListener extensionListener;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public TUIExtensionEventListener getExtensionListener() {
        return extensionListener;
    }

    public void setExtensionListener(TUIExtensionEventListener extensionListener) {
        this.extensionListener = extensionListener;
    }
}
