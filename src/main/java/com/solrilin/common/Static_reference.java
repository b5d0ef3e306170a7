/*
 * Static helpers over lists of Song: the built-in default song list, title search, setting or
 * clearing the bookmark flag by title, and picking out the bookmarked songs. None of them keep
 * state. The methods that return lists build new ones, while the flag setters change the songs
 * passed in.
 */
package com.solrilin.common;

import java.util.ArrayList;

public class Static_reference {
    /**
     * Builds 22 new Song objects on each call, so callers never share them; getCheckedSongList
     * relies on this order by index.
     */
    public static ArrayList<Song> getSongList() {
		ArrayList<Song> songList = new ArrayList<Song>();
		songList.add(new Song("Airborne","airborne"));
		songList.add(new Song("War Cry", "war_cry"));
		songList.add(new Song("Bookout Song", "bookout_song"));
		songList.add(new Song("Cold Wind Blows", "cold_wind_blows"));
		songList.add(new Song("Far Far Away", "far_far_way"));
		songList.add(new Song("Hentak Kaki", "hentak_kaki_song"));
		songList.add(new Song("Echo Out Loud", "echo_out_loud"));
		songList.add(new Song("I Ask My Girl", "i_ask_my_girl"));
		songList.add(new Song("Left Toe Right Toe", "left_toe_right_toe"));
		songList.add(new Song("Battalion On Alert", "battalion_on_alert"));
		songList.add(new Song("Hey Ah Oh Ah Infantry Ah!","hey_ah_ho_ah_infantry_ah"));
		songList.add(new Song("C130", "c130"));
		songList.add(new Song("Training To Be A Soldier", "training_to_be_a_soldier"));
		songList.add(new Song("Pop Cheer", "pop_cheer"));
		songList.add(new Song("Pop Song", "pop_song"));
		songList.add(new Song("Purple Light", "purple_light"));
		songList.add(new Song("In The Morning", "in_the_morning"));
		songList.add(new Song("They Say That In The Army", "they_say_that_in_the_army"));
		songList.add(new Song("Every Singaporean Son", "every_singaporean_son"));
		songList.add(new Song("Specialist Creed", "specialist_creed"));
		songList.add(new Song("The Airborne Creed", "the_airborne_creed"));
		songList.add(new Song("The Guards Creed", "the_guards_creed"));
		
		return songList;
	}
	
	public static ArrayList<Song> getSongViaSearch(ArrayList<Song> songList , String newtext)
	{
		ArrayList<Song> tempList = new ArrayList<Song>();

		for(int i = 0; i < songList.size(); i++)
		{
			// Case-insensitive substring test. For example "air" matches "Airborne" and "The
			// Airborne Creed", and an empty query matches every title because indexOf of an empty
			// string is 0.
			if(songList.get(i).getTitle().toUpperCase().indexOf(newtext.toUpperCase()) != -1)
			{
				tempList.add(songList.get(i));
			}
		}
		return tempList;
	}
	/**
	 * Flags every song whose title equals the given one ignoring case, so duplicates are all
	 * marked; the return value is always false.
	 */
	public static boolean checkSongObjFromSongList(ArrayList<Song> songList, String title)
	{
		for(int i = 0; i < songList.size(); i ++)
		{
			if(songList.get(i).getTitle().equalsIgnoreCase(title))
			{
				songList.get(i).setBookMarked(true);
			}
		}
		return false;
	}
	public static boolean unCheckSongObjFromSongList(ArrayList<Song> songList, String title)
	{
		for(int i = 0; i < songList.size(); i ++)
		{
			if(songList.get(i).getTitle().equalsIgnoreCase(title))
			{
				songList.get(i).setBookMarked(false);
			}
		}
		return false;
	}
	
	/**
	 * For each flagged index i, it takes element i of a freshly built default list rather than the
	 * given song. The given list must therefore follow the default order and be no longer than
	 * that list. The returned songs are new objects, so changing them does not touch the input.
	 */
	public static ArrayList<Song> getCheckedSongList(ArrayList<Song> songList)
	{
		ArrayList<Song> tempList = new ArrayList<Song>();
		
		 for(int i = 0; i < songList.size(); i ++)
		 {
			if(songList.get(i).getBookMarked())
			{
				tempList.add(getSongList().get(i));
			}
		 }
		return tempList;
	}

}
