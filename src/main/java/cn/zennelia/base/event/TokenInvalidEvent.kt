package cn.zennelia.base.event

/**
 * Posted on the default EventBus when a response carries ApiCode.TOKEN_INVALID: the stored token
 * is no longer accepted and the user has to log in again.
 */
class TokenInvalidEvent
