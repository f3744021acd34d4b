package com.tornero.idogpotty.widget;

/**
 * Would keep the one swipe item that is open at a time, so that a page can close it before it
 * builds its views. No list of this app has swipe items, so there is never one to close.
 */
public class SwipeLayoutManager {
    private static final SwipeLayoutManager instance = new SwipeLayoutManager();

    private SwipeLayoutManager() {
    }

    public static SwipeLayoutManager getInstance() {
        return instance;
    }

    public void closeOpenInstance() {
    }
}
