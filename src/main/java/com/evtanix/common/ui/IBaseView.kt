/*
 * Declares an empty marker interface with no members.
 */
package com.evtanix.common.ui

interface IBaseView
