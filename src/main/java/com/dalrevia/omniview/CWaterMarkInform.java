/*
 * Holds watermark settings: text, RGB colour components, alpha, font name, font size and angle,
 * set one at a time. The setters store values without range checks. The two String getters return
 * an empty string in place of null, while the int fields default to 0 until they are set.
 */
package com.dalrevia.omniview;

public class CWaterMarkInform {
    private String            m_text = "";
    private int               m_colorR;
    private int               m_colorG;
    private int               m_colorB;
    private int               m_alpha;
    private String			  m_fontName = "";
    private int				  m_fontSize;
    private int				  m_angle;
	
	public CWaterMarkInform() {};
	
	/**
	 * A null text passed to SetText is read back as an empty string.
	 */
	public String getText() {return ( m_text == null ? "" : m_text);}
	public void	SetText( String text ) {m_text = text;}
	
	public int getColorR() {return m_colorR;}
	public void SetColorR( int colorR) {m_colorR = colorR;}
	public int getColorG() {return m_colorG;}
	public void SetColorG( int colorG) {m_colorG = colorG;}
	public int getColorB() {return m_colorB;}
	public void SetColorB( int colorB) {m_colorB = colorB;}
	public int getAlpha() {return m_alpha;}
	public void SetAlpha ( int alpha) {m_alpha = alpha;}
	
	public String getM_fontName() {
		return m_fontName == null ? "" : m_fontName;
	}
	public void setM_fontName(String m_fontName) {
		this.m_fontName = m_fontName;
	}
	public int getM_fontSize() {
		return m_fontSize;
	}
	public void setM_fontSize(int m_fontSize) {
		this.m_fontSize = m_fontSize;
	}
	public int getM_angle() {
		return m_angle;
	}
	public void setM_angle(int m_angle) {
		this.m_angle = m_angle;
	}
	
	
}
