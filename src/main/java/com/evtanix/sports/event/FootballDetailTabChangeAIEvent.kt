/*
 * Event with no data; every reference is the same singleton object.
 */
package com.evtanix.sports.event

object FootballDetailTabChangeAIEvent
