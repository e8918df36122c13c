/*
 * Receives the id of a tapped entry; OutNet's implementation reports it to the server.
 */
package com.example.com.viewlibrary.listener;

/**
 * 点击了任意门的一个入口
 */
public interface ComeListener {
    void isClick(String id);
}
