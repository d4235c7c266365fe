/*
 * Draws either a menu, a title over a list of labelled commands, or a message, wrapped text lines
 * over a single button. A screen is built by calling setTitle, which clears the message, scroll
 * and selection, and then either setCapacity and addItem or showMessage. Keys move the selection
 * or scroll the text, and fire passes the selected command code to MenuScreens.
 */
package game;

import java.util.Vector;
import javax.microedition.lcdui.*;

/**
* Menu and message screen, filled by MenuScreens
**/

public final class Gui extends Canvas
{
	public String currentTitle;
	String[] labels;
	int[] commands;
	int count;
	int selected;
	// Lines of the message, null on a menu
	Vector lines;
	int scroll;

	public void setTitle( String _Title )
	{
		currentTitle = _Title;
		selected = 0;
		lines = null;
		scroll = 0;
	}

	public void setCapacity( int _Capacity )
	{
		labels = new String[_Capacity];
		commands = new int[_Capacity];
		count = 0;
	}

	public void addItem( String _Label, int _Command )
	{
		// More calls than setCapacity allowed throw ArrayIndexOutOfBoundsException.
		labels[count] = _Label;
		commands[count++] = _Command;
	}

	public void showMessage( String _Text, String _Button, int _Command )
	{
		lines = new Vector();
		int start = 0;
		int space = 0;

		// A line ends at a new line, or at its last space that fits
		for( int i = 0; i <= _Text.length(); i++ )
		{
			// A new line assumed past the end flushes the last line.
			char c = i < _Text.length() ? _Text.charAt( i ) : '\n';
			if( c != ' ' && c != '\n' )
				continue;

			// If the text up to this break is too wide and an earlier space exists, i steps back
			// to that space so the line ends there, and the loop's i++ resumes after it. For "aa
			// bb cc" too wide at the end, space is 5, so "aa bb" is added and start becomes 6. A
			// single word too wide stays whole.
			if( space > start && Font.getDefaultFont().stringWidth( _Text.substring( start, i ).trim() ) > getWidth() )
				i = space;
			else if( c == ' ' )
			{
				space = i;
				continue;
			}

			lines.addElement( _Text.substring( start, i ).trim() );
			start = i + 1;
		}

		setCapacity( 1 );
		addItem( _Button, _Command );
	}

	protected void keyPressed( int _Key )
	{
		int action = getGameAction( _Key );
		int step = ( action == UP || _Key == KEY_NUM2 ) ? -1 : ( action == DOWN || _Key == KEY_NUM8 ) ? 1 : 0;

		// On a message up and down scroll the text
		if( lines != null )
			scroll = Math.max( 0, Math.min( lines.size() - 1, scroll + step ) );
		else
			selected = Math.max( 0, Math.min( count - 1, selected + step ) );

		// On a message selected keeps the zero from setTitle, so fire runs the button's command.
		if( action == FIRE || _Key == KEY_NUM5 )
			MenuScreens.handleCommand( commands[selected] );

		repaint();
	}

	protected void paint( Graphics _G )
	{
		int height = Font.getDefaultFont().getHeight();
		int y = height + 4;
		_G.setColor( 0xFFFFFF );
		_G.fillRect( 0, 0, getWidth(), getHeight() );
		_G.setColor( 0 );
		_G.drawString( currentTitle, getWidth() / 2, 0, Graphics.TOP | Graphics.HCENTER );

		// The message's button stays at the bottom
		if( lines != null )
		{
			// Text stops two font heights above the bottom, leaving the last line for the button.
			for( int i = scroll; i < lines.size() && y < getHeight() - 2 * height; i++, y += height )
				_G.drawString( (String)lines.elementAt( i ), 0, y, 0 );
			y = getHeight() - height;
		}

		for( int i = 0; i < count; i++, y += height )
			_G.drawString( ( i == selected ? "> " : "  " ) + labels[i], 0, y, 0 );
	}
}
