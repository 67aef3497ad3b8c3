package com.weibo.game.eversdk.general;

/**
 * The SDK's name for the game's debug log.
 */
public class Log extends com.weibo.game.log.Log {
}
