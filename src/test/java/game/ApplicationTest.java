/*
 * Runs the real MIDlet in a headless emulator and drives it by calling keyPressed with characters,
 * whose codes equal the KEY_NUM, KEY_STAR and KEY_POUND constants. All tests share one running
 * program and its static screens, so they run in name order, each starting from the menus and
 * board the previous one left.
 */
package game;

import static org.junit.Assert.*;
import javax.microedition.lcdui.Displayable;
import org.junit.*;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/**
* The program started once; exit last
**/

@FixMethodOrder( MethodSorters.NAME_ASCENDING )
public class ApplicationTest
{
	static Gui gui;
	static GameScreen game;

	@BeforeClass
	public static void start()
	{
		// Loads the MIDlet through the system class loader, so the tests read the same static
		// fields.
		org.microemu.app.Headless.main( new String[] { "--rms", "memory", "--appclassloader", "system", "game.Application" } );
		gui = Application._Gui;
	}

	// setCurrent takes a moment
	static boolean shown( Displayable _Screen ) throws Exception
	{
		Thread.sleep( 300 );
		return _Screen.isShown();
	}

	static void menu( String _Keys, String _Title )
	{
		for( int i = 0; i < _Keys.length(); i++ )
			gui.keyPressed( _Keys.charAt( i ) );
		// assertSame compares references, so the title must be the very String object, such as the
		// same literal, that was set.
		assertSame( _Title, gui.currentTitle );
	}

	static void press( String _Keys )
	{
		for( int i = 0; i < _Keys.length(); i++ )
			game.keyPressed( _Keys.charAt( i ) );
	}

	static void open( int _Card )
	{
		game.selected = _Card;
		press( "5" );
	}

	static int pair( int _Card )
	{
		// Has no end test and relies on the card having a match, otherwise it throws
		// ArrayIndexOutOfBoundsException at 16.
		for( int i = 0; ; i++ )
			if( i != _Card && game.cards[i] == game.cards[_Card] )
				return i;
	}

	@Test
	public void a_mainMenu() throws Exception
	{
		assertTrue( shown( gui ) );
		menu( "", "Меморандум" );
	}

	@Test
	public void b_helpMenus()
	{
		menu( "85", "Помощь" );
		menu( "5", "Учебник" );
		menu( "5", "Помощь" );
		menu( "85", "Контроль" );
		menu( "5", "Помощь" );
		menu( "885", "Меморандум" );
		menu( "885", "Инфо" );
		menu( "5", "Меморандум" );
	}

	@Test
	public void c_menuRules()
	{
		menu( "28888", "Меморандум" );
		assertEquals( 3, gui.selected );
		menu( "22228558888888888888888888888", "Учебник" );
		assertEquals( gui.lines.size() - 1, gui.scroll );
		assertTrue( gui.scroll > 5 );
		menu( "5885", "Меморандум" );
	}

	@Test
	public void d_start() throws Exception
	{
		menu( "5", "Меморандум" );
		game = Application._GameScreen;
		assertTrue( shown( game ) );
	}

	@Test
	public void e_play()
	{
		open( 0 );
		// Opens a card that differs from card 0, so opening the match of card 0 next first closes
		// both, leaving second at -1.
		open( game.cards[0] == game.cards[1] ? 2 : 1 );
		open( pair( 0 ) );
		assertEquals( -1, game.second );
		for( int i = 0; i < 16; i++ )
		{
			// At i = 0 the card left open above still waits, so opening card 0 removes that pair.
			if( game.cards[i] >= 0 )
			{
				open( i );
				open( pair( i ) );
			}
			assertEquals( -1, game.cards[i] );
		}
	}

	@Test
	public void f_gameMenu() throws Exception
	{
		press( "*" );
		assertTrue( shown( gui ) );
		menu( "5", "Игровое Меню" );
		assertTrue( shown( game ) );
		assertEquals( -1, game.cards[0] );
		press( "#" );
		menu( "85", "Игровое Меню" );
		assertTrue( game.cards[0] >= 0 );
		open( 0 );
		open( pair( 0 ) );
		press( "#" );
		menu( "855", "Меморандум" );
		assertTrue( game.cards[0] >= 0 );
	}

	@Test
	public void g_gameRules()
	{
		// Moves past the left and top edges are ignored, as 6 and 8 are at cell 15.
		press( "42" );
		assertEquals( 0, game.selected );
		open( 15 );
		press( "68" );
		assertEquals( 15, game.selected );
		// Firing on the card already open is ignored.
		press( "5" );
		assertEquals( -1, game.second );
		open( pair( 15 ) );
		open( 15 );
		assertEquals( -1, game.first );
	}

	@Test
	public void z_exit() throws Exception
	{
		press( "*" );
		menu( "8858885", "Меморандум" );
		Thread.sleep( 300 );
		assertFalse( MIDletBridge.getCurrentMIDlet() instanceof Application );
	}
}
