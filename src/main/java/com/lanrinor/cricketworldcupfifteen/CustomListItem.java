/*
 * Plain data holder for one channel row, with public fields set directly or through the
 * six-argument constructor.
 */
package com.lanrinor.cricketworldcupfifteen;

public class CustomListItem {
	
	public CustomListItem(){
		
	}
	
	public CustomListItem(String name,String file,String url,String status, String secure, String qual){
		this.name=name;		
		this.url=url;
		// The file argument is stored in source.
		this.source=file;
		this.status=status;
		this.secure=secure;
		this.quality=qual;
	}

	public String name;
	public String url;
	public String source;
	public String quality;
	public String secure;
	public String status;
	
	@Override
	public String toString() {
		// status is left out of this text.
		return "CustomListItem [name=" + name + ", url=" + url + ", source="
				+ source + ", quality=" + quality + ", secure=" + secure + "]";
	}
	
	
}
