package cz.welratra.pvs.zp;

/**
 * Each constant carries a numeric code, a short label, a full name and a gateway URL;
 * ZdravotniPojistovnyUtils.getEnumZpPodleKodu resolves incoming codes against kod, so two
 * constants must never share one.
 */
public enum EnZdravotniPojistovny {
	/**
	 * Všeobecná zdravotní pojišťovna
	 */
	VZP(111, "VZP","Všeobecná zdravotní pojišťovna","https://point.vzp.cz/kom_brana.phtml"), 
	/**
	 * Oborová zdravotní pojišťovna zaměstnanců bank, pojišťoven a stavebnictví 
	 */
	OZP(207, "OZP","Oborová zdravotní pojišťovna zaměstnanců bank, pojišťoven a stavebnictví","https://portal.ozp.cz/kom_brana.phtml"), 
	/**
	 * Revírní bratrská pokladna
	 */
	RBP(213, "RBP","Revírní bratrská pokladna","https://portal.rbp-zp.cz/kom_brana.phtml"), 	
	/**
	 * Zdravotní pojišťovna Ministerstva vnitra ČR
	 */
	ZPMVCR(211, "ZPMVČR","Zdravotní pojišťovna Ministerstva vnitra ČR",null), 
	/**
	 * Vojenská zdravotní pojišťovna České republiky
	 */
	VOZP(201, "VoZP","Vojenská zdravotní pojišťovna České republiky","https://portal.vozp.cz/kom_brana.phtml"), 
	/**
	 * Česká průmyslová zdravotní pojišťovna
	 */
	CPZP(205, "ČPZP","Česká průmyslová zdravotní pojišťovna","https://portal.cpzp.cz/kom_brana.phtml"), 
	/**
	 * Zaměstnanecká pojišťovna škoda
	 */
	ZPS(209, "ZPŠ","Zaměstnanecká pojišťovna škoda","https://portal.zpskoda.cz/kom_brana.phtml"),
	/**
	 * Testovací pojišťovna
	 */
	TEST_ZP(999, "TEST_ZP","Testovací pojišťovna","https://pilot-pzp.asseco.cz/kom_brana.phtml");
	
	
	private int kod;
	private String zkratka;
	private String nazev;
	private String url;
	
	/**
	 * ZPMVCR is built with a null url, so any caller of getURL() must cope with null for that
	 * constant.
	 */
	private EnZdravotniPojistovny(int kod, String zkratka
			, String nazev,String url) {
		this.kod = kod;
		this.zkratka = zkratka;
		this.nazev = nazev;
		this.url = url;
	}

	public int getKod() {
		return kod;
	}

	public String getZkratka() {
		return zkratka;
	}

	public String getNazev() {
		return nazev;
	}

	/**
	 * Returns null for ZPMVCR; the other constants point at a kom_brana.phtml endpoint.
	 */
	public String getURL() {
		return url;
	}
	
	
	
}
