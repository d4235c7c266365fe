/*
 * Starts the program and switches the display between the menu canvas and the game canvas, which
 * sit in static fields so any class can reach them. startApp must run before the other static
 * methods, since they all use the stored MIDlet.
 */
package game;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
* Midlet: starts the game and switches its screens
**/

public final class Application extends MIDlet
{
	private static Application _Midlet;
	public static Gui _Gui;
	public static GameScreen _GameScreen;

	protected void startApp()
	{
		_Midlet = this;
		_Gui = new Gui();
		MenuScreens.showMainMenu();
		ActivateGui();
	}

	protected void pauseApp()
	{
	}

	protected void destroyApp( boolean _Unconditional )
	{
	}

	public static void ActivateGui()
	{
		Display.getDisplay( _Midlet ).setCurrent( _Gui );
	}

	public static void ActivateGameScreen()
	{
		// Created only once and then reused, so a game left for a menu resumes as it was.
		if( _GameScreen == null )
			_GameScreen = new GameScreen();

		Display.getDisplay( _Midlet ).setCurrent( _GameScreen );
	}

	public static void CloseApplication()
	{
		_Midlet.notifyDestroyed();
	}
}
