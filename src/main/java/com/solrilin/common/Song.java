package com.solrilin.common;

import java.io.Serializable;

/**
 * One catalogue song: its title, the name of its words' string resource, and its bookmark flag.
 * Passed as the "songObj" extra and stored with Gson.
 */
public class Song implements Serializable {

	/**
	 * A fixed version lets a Song in an intent extra read back after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private String title;
	private String name;
	/**
	 * Starts false for a new song; it is the flag that bookmarks keep in the stored JSON.
	 */
	private boolean bookMarked;

	public Song(String title, String name) {
		this.title = title;
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public String getName() {
		return name;
	}

	public boolean getBookMarked() {
		return bookMarked;
	}

	public void setBookMarked(boolean bookMarked) {
		this.bookMarked = bookMarked;
	}
}
