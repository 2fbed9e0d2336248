/*
 * Empty WebChromeClient subclass that keeps every default WebChromeClient behaviour unchanged.
 */
package com.evtanix.sports.ui.home.activity

import android.webkit.WebChromeClient

class BasketballWebChromeClient :  WebChromeClient() {


}
