package com.mivimex.tienganhgiaotiep.object;

/**
 * One category row of the list screen: its image, English title and Vietnamese description.
 */
public class ItemGroup {
	private int image;
	private String title;
	private String description;

	/**
	 * There are no setters, so the values set here never change.
	 */
	public ItemGroup(int image, String title, String description) {
		this.image = image;
		this.title = title;
		this.description = description;
	}

	public int getImage() {
		return image;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}
}
