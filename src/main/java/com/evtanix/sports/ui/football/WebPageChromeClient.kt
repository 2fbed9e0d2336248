/*
 * Extends the Tencent SDK web chrome client without adding any behaviour.
 */
package com.evtanix.sports.ui.football

import com.tencent.smtt.sdk.WebChromeClient

class WebPageChromeClient : WebChromeClient()
