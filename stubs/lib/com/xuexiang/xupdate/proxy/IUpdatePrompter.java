// Stand-in for the XUpdate library's prompter interface com.xuexiang.xupdate.proxy.IUpdatePrompter,
// written for this project (the project subclasses impl.DefaultUpdatePrompter).
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdatePrompter {

    void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy, PromptEntity promptEntity);
}
