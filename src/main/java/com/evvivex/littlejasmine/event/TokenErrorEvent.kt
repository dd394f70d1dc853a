package com.evvivex.littlejasmine.event

/**
 * token过期
 */
class TokenErrorEvent
