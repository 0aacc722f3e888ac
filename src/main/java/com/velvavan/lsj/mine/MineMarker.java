package com.velvavan.lsj.mine;

/**
 * An empty interface that declares no members.
 */
public interface MineMarker {
}
