/*
 * Tests M3UParser and PLSParser on playlist files in a temporary folder: each is expected to
 * return the stream addresses it finds followed by the playlist's own address, and only that
 * address when the playlist cannot be read.
 */
package com.ali.express.providers.radio.parser;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

public class PlaylistParserTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String playlist(String name, String text) throws IOException {
		File file = folder.newFile(name);
		FileWriter writer = new FileWriter(file);
		writer.write(text);
		writer.close();
		// The file: URI of the written file is what the parsers are given.
		return file.toURI().toString();
	}

	@Test
	public void parsersListStreamsThenThePlaylist() throws IOException {
		String m3u = playlist("radio.m3u", "#EXTM3U\n#EXTINF:-1,Radio\nhttp://radio.example/live\n");
		assertEquals(Arrays.asList("http://radio.example/live", m3u), new M3UParser().getRawUrl(m3u));
		String pls = playlist("radio.pls", "[playlist]\nFile1=http://radio.example/one\nTitle1=Radio\n");
		assertEquals(Arrays.asList("http://radio.example/one", pls), new PLSParser().getRawUrl(pls));
	}

	@Test
	public void addressThatCannotBeOpenedGivesItselfOnly() {
		String missing = new File(folder.getRoot(), "none.m3u").toURI().toString();
		assertEquals(Arrays.asList(missing), new M3UParser().getRawUrl(missing));
		// A string that is not a valid address is also handed back alone.
		assertEquals(Arrays.asList("no address"), new PLSParser().getRawUrl("no address"));
	}
}
