package game;

import java.util.Random;
import javax.microedition.lcdui.*;

/**
* Board of 4x4 cards, 8 pairs
**/

public final class GameScreen extends Canvas
{
	// Card faces 0 to 7, -1 for a removed card
	int[] cards = new int[16];
	int selected;
	// The open cards, -1 for none
	int first;
	int second;

	public GameScreen()
	{
		reset();
	}

	public void reset()
	{
		Random random = new Random();
		// Deals in a random order
		for( int i = 0; i < 16; i++ )
		{
			int j = random.nextInt( i + 1 );
			cards[i] = cards[j];
			cards[j] = i / 2;
		}

		selected = 0;
		first = second = -1;
	}

	protected void keyPressed( int _Key )
	{
		int action = getGameAction( _Key );

		if( _Key == KEY_STAR || _Key == KEY_POUND )
			MenuScreens.showGameMenu();
		else if( ( action == LEFT || _Key == KEY_NUM4 ) && selected % 4 > 0 )
			selected--;
		else if( ( action == RIGHT || _Key == KEY_NUM6 ) && selected % 4 < 3 )
			selected++;
		else if( ( action == UP || _Key == KEY_NUM2 ) && selected > 3 )
			selected -= 4;
		else if( ( action == DOWN || _Key == KEY_NUM8 ) && selected < 12 )
			selected += 4;
		else if( ( action == FIRE || _Key == KEY_NUM5 ) && selected != first && selected != second && cards[selected] >= 0 )
		{
			// Two different cards close at the next open
			if( second >= 0 )
				first = second = -1;

			if( first < 0 )
				first = selected;
			else if( cards[first] == cards[selected] )
			{
				cards[first] = cards[selected] = -1;
				first = -1;
			}
			else
				second = selected;
		}

		repaint();
	}

	protected void paint( Graphics _G )
	{
		int width = getWidth() / 4;
		int height = getHeight() / 4;
		_G.setColor( 0xFFFFFF );
		_G.fillRect( 0, 0, getWidth(), getHeight() );
		_G.setColor( 0 );

		// An open card shows its number, a closed one its back
		for( int i = 0; i < 16; i++ )
		{
			int x = i % 4 * width;
			int y = i / 4 * height;
			if( i == first || i == second )
				_G.drawString( String.valueOf( cards[i] + 1 ), x + width / 2, y + height / 2, Graphics.BASELINE | Graphics.HCENTER );
			else if( cards[i] >= 0 )
				_G.fillRect( x + 3, y + 3, width - 6, height - 6 );

			if( i == selected )
				_G.drawRect( x + 1, y + 1, width - 3, height - 3 );
		}
	}
}
