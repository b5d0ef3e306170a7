/*
 * Saves and loads the song list with its bookmark flags as JSON in a private SharedPreferences
 * file, using Gson. Every method uses the file and key named bookMarkList, and commit writes
 * synchronously. getBookMarkedList is the read path: when the stored value is missing or
 * unreadable, it stores the default list through saveNewFavouriteAList and returns that list.
 */
package com.solrilin.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class StoredObject {
	
	private Context context;
	public StoredObject(Context context) {
		this.context = context;
	}

	
	/**
	 * Uses the context passed in, not the one held in the field.
	 */
	public void showToast(Context context, String text)
    {
    	Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
	
	/**
	 * Overwrites the stored list with the whole list given, flags included; callers pass the full
	 * list, because any song left out is lost.
	 */
	public void saveExistingFavouriteAList(ArrayList<Song> songList)
	{
		SharedPreferences settings = context.getSharedPreferences("bookMarkList",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();

		Gson gson = new Gson();

		String json = gson.toJson(songList);

		editor.putString("bookMarkList", json);
		editor.commit();
	}
	
	public void saveNewFavouriteAList()
	{
		// Clearing first also removes any other key in this file before the default list is
		// written.
		clearStoredObject();
		SharedPreferences settings = context.getSharedPreferences("bookMarkList",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();

		Gson gson = new Gson();
		
		String json = gson.toJson(Static_reference.getSongList());

		editor.putString("bookMarkList", json);
		editor.commit();
	}
	
	
	public void clearStoredObject()
	{
		SharedPreferences settings = context.getSharedPreferences("bookMarkList",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.clear();
		editor.commit();
	}
	
	public ArrayList<Song> getBookMarkedList()
	{
		ArrayList<Song> tempList;
		try
		{
			SharedPreferences settings = context.getSharedPreferences("bookMarkList", Context.MODE_PRIVATE);
			Gson gson = new Gson();
			String json = settings.getString("bookMarkList", "");
			Type songListType = new TypeToken<ArrayList<Song>>(){}.getType();
			// If parsing throws, the catch below sets tempList to null, so the default list is seeded.
			tempList = gson.fromJson(json, songListType);
			
		}
		catch(Exception e)
		{
			// unreadable stored data is replaced by the default list below
			tempList = null;
		}
		if(tempList == null)
		{
			// nothing stored yet, or unreadable: store and return the default song list
			saveNewFavouriteAList();
			// Returns a new default list rather than reading back what was just stored; both have
			// the same titles in the same order.
			tempList  =  Static_reference.getSongList();
		}
		return tempList;
	}
}
