package com.evtanix.sports.socket;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public final class WsManager$$ExternalSyntheticBackport1 {}
