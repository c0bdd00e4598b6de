/*
 * Fetches a playlist over a URLConnection and keeps, for each line, the text from the first "http"
 * onward, then appends the connection's own URL last, so the returned list always has at least one
 * entry. When opening fails in the String overload, the result holds just the given address.
 */
package com.ali.express.providers.radio.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

public class M3UParser {
	
	public LinkedList<String> getRawUrl(String url) {
		
		LinkedList<String> murls = new LinkedList<String>();
		
		try {
			murls = getRawUrl(getConnection(url));
			
		} catch (MalformedURLException e) {
			
			murls.add(url);
		} catch (IOException e) {
			
			murls.add(url);
		}
		
		return murls;
	}
	
	public LinkedList<String> getRawUrl(URLConnection conn) {
		
		LinkedList<String> murls = new LinkedList<String>();
		BufferedReader br;
		
		try {
			
			br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String line;
			try {
				
				// Lines with no "http" become empty strings and are skipped; an IOException during
				// reading ends the loop but keeps the entries gathered so far.
				while ( (line = br.readLine()) != null ) {
					
					String murl = parseLine(line);
					
					if( murl != null && ! murl.equals("") )
						murls.add(murl);
				}
				
			} catch (IOException e) {
				
			}
			br.close();
		} catch (MalformedURLException e) {
		} catch (IOException e) {
			
			murls.add(conn.getURL().toString());
			return murls;
		}
		
		murls.add(conn.getURL().toString());
		
		return murls;
	}
	
	private String parseLine(String line) {
		
		if( line == null )
			return null;
		
		String murl;
		
		// Example: "  Title=live http feed  " is trimmed and yields "http feed".
		line = line.trim();
		
		if( line.indexOf("http") >= 0 )
			murl = line.substring(line.indexOf("http"));
		else
			murl = "";
		
		return murl;
		
	}
	
	private URLConnection getConnection(String url) throws MalformedURLException, IOException {
		
		return new URL(url).openConnection();
	}

}
