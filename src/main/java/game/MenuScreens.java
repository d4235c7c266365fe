/*
 * Turns numeric menu commands into screen changes and builds each menu on the shared
 * Application._Gui. handleCommand passes a command code either to a show method or to
 * Application's game and close calls. Each show method sets a title, then either adds items whose
 * codes come back into handleCommand or shows a message whose button code does. Titles are
 * compared with ==, so a screen already showing that title is not rebuilt.
 */
package game;

/**
* Initializing application gui screens
**/

public final class MenuScreens
{
	/**
	 * Codes with no case fall through the switch and do nothing. Codes 9 and 504 both close the
	 * application, and 503 and 999 both show the main menu.
	 */
	public static void handleCommand( int _Command )
	{
		switch( _Command )
		{
			case 102: //Help Menu
			{
				showHelpMenu();
				break;
			}

			case 103: //Show Info
			{
				showInfoMenu();
				break;
			}
			
			case 1: //Start Game
			{
				// A reset is done only once a game screen exists, so the first start just
				// activates a new one.
				if( Application._GameScreen != null )
					Application._GameScreen.reset();
					
				Application.ActivateGameScreen();
				break;
			}
			
			case 9: //Exit Game
			{
				Application.CloseApplication();
				break;
			}
			
			case 501: //Resume game
			{
				Application.ActivateGameScreen();			
				break;
			}

			case 502: //Restart Game
			{
				Application._GameScreen.reset();
				Application.ActivateGameScreen();			
				break;
			}

			case 503: //Return to main menu
			{
				showMainMenu();
				break;
			}

			case 504: //Exit game
			{
				Application.CloseApplication();
				break;
			}

			case 999: //Back to main menu
			{
				showMainMenu();
				break;
			}

			case 202: //Show Tutorial
				{
						showTutorialMenu();
						break;
				}

				
			case 203: //Show Controls
				{
						showControlsMenu();
						break;
				}
		}
	}
	
	public static void showMainMenu()
	{				
		final String MainMenu = "Меморандум";
		
		// Java interns identical string literals, so this reference check matches when this method
		// set the current title. A repeat request then leaves the screen as it is.
		if( Application._Gui.currentTitle == MainMenu )
		{
			return;
		}
		
		Application._Gui.setTitle( MainMenu );
		Application._Gui.setCapacity( 5 );
		Application._Gui.addItem("Старт",1);
		Application._Gui.addItem("Помощь",102);
		Application._Gui.addItem("Инфо",103);
		Application._Gui.addItem("Выход",9);
	}
	
	private static void showHelpMenu()
	{						
		final String HelpMenu = "Помощь";
		
		if( Application._Gui.currentTitle == HelpMenu )
		{
			return;
		}
		
		Application._Gui.setTitle( HelpMenu );
		Application._Gui.setCapacity( 4 );
		Application._Gui.addItem("Учебник",202);
		Application._Gui.addItem("Контроль",203);
		Application._Gui.addItem("Назад",999);
	}

	private static void showTutorialMenu()
	{						
		final String TutorialMenu = "Учебник";
		
		if( Application._Gui.currentTitle == TutorialMenu )
		{
			return;
		}
		 
		Application._Gui.setTitle( TutorialMenu );
		// The message button sends code 102, which returns to the help menu.
		Application._Gui.showMessage("Ваша главная цель заключается в удалении всех карт от платы путем сопоставления пар одинаковых карт. Карты будут удалены после открытия двух идентичных карт. Используйте клавиши навигации или 2, 4, 6 и 8 для перемещения селектора. Используйте джойстик по центру или 5, чтобы открыть выбранной карты. \n нажмите * или # в процессе игры для доступа к меню.","Назад",102);
	}

	private static void showControlsMenu()
	{						
		final String ControlMenu = "Контроль";
		
		if( Application._Gui.currentTitle == ControlMenu )
		{
			return;
		}
		 
		Application._Gui.setTitle( ControlMenu );
		Application._Gui.showMessage("2, Джойстик вверх - Переместить селектор до \n 4, Джойстик влево - Переместить селектор левой \n 6, Джойстик вправо - переход права выбора \n 8, Джойстик вниз - перемещение селектора вниз \n 5, Джойстик центр - Открытое выбранной карты \n *, # - доступ к меню","Назад",102);
	}

	private static void showInfoMenu()
	{				
		final String AboutMenu = "Инфо";
		
		if( Application._Gui.currentTitle == AboutMenu )
		{
			return;
		}
		
		Application._Gui.setTitle( AboutMenu );
		// The button sends code 999, which leads back to the main menu.
		Application._Gui.showMessage("Info and support:\nwww.memo-support.example\nMemo\n(c) 2007 Sample Studio\nVersion 1.0.0","Назад",999);
		
	}
	
	public static void showGameMenu()
	{						
		final String GameMenu = "Игровое Меню";
		
		// The check skips only the rebuild. Unlike the other screens, the GUI below is activated
		// on every call, even when the menu is already built.
		if( Application._Gui.currentTitle != GameMenu )
		{
			Application._Gui.setTitle( GameMenu );
			Application._Gui.setCapacity( 4 );
			Application._Gui.addItem("Вернуться к игре",501);
			Application._Gui.addItem("Рестарт",502);
			Application._Gui.addItem("Главное меню",503);
			Application._Gui.addItem("Выход",504);
		}
		
		Application.ActivateGui();
	}
}
