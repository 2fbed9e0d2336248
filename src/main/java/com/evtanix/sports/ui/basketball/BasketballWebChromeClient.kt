/*
 * Subclasses the Tencent SDK's WebChromeClient without overriding anything, so every callback
 * keeps its default behaviour.
 */
package com.evtanix.sports.ui.basketball

import com.tencent.smtt.sdk.WebChromeClient

class BasketballWebChromeClient : WebChromeClient()
