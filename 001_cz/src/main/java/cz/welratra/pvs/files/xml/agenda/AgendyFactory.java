package cz.welratra.pvs.files.xml.agenda;

import cz.welratra.pvs.util.CipherBytes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AgendyFactory
{

	private static final Logger logger = LoggerFactory.getLogger(AgendyFactory.class);
	/**
	 * Fixed absolute path; both read and write use only this one file.
	 */
	private static final File file = new File(
			"C:\\eclipse\\workspace_svn\\alispvs-project\\aplikace\\src\\main\\java\\cz\\alis\\pvs\\files\\xml\\agenda\\test.dat");

	private AgendyFactory()
	{}

	/**
	 * Metoda, konvertuje objekt se seznamem agend do XML, zasifruje jej a zapise do souboru.
	 * 
	 * @param agendy Objekt s udaji.
	 */
	public static void writeAndEncode(Agendy agendy)
	{
		// Every failure is rethrown unchecked, so the caller can tell that the file was not written.
		try
		{
			JAXBContext jc = JAXBContext.newInstance(Agendy.class);
			Marshaller marshaller = jc.createMarshaller();
			// zarovnani prvku v souboru
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			// uprava tisknuti na zaklade kodovani
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			// vyrobim vystupni proud
			ByteArrayOutputStream baus = new ByteArrayOutputStream();
			// provedu prevedeni objektov na XML
			marshaller.marshal(agendy, baus);
			// vystupni soubor
			FileOutputStream fos = new FileOutputStream(file);
			// instance tridy pro sifrovani
			CipherBytes cipBytes = new CipherBytes();
			// The whole XML is built in memory first and encrypted as one block, so the file is
			// only opened after marshalling succeeds. If encrypt or write throws, the stream is
			// left open.
			fos.write(cipBytes.encrypt(baus.toByteArray()));
			fos.close();
		}
		catch(PropertyException e)
		{
			throw new IllegalStateException(e);
		}
		catch(FileNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
		catch(JAXBException e)
		{
			throw new IllegalStateException(e);
		}
		catch(IOException e)
		{
			throw new IllegalStateException(e);
		}

	}

	/**
	 * Metoda, pro nacteni dat ze souboru, jejich desifrovani a prevedeni z XML na objekt.
	 * 
	 * @return Nactene agendy, nebo null pokud soubor neexistuje ci nastala chyba.
	 */
	public static Agendy readAndDecode()
	{
		Agendy root = null;
		try
		{
			// A missing file is reported as null, the same as a read or parse failure.
			if(!file.exists())
			{
				return null;
			}

			InputStream is = new FileInputStream(file);
			// provedu nacteni celeho souboru do byte pole
			byte encrypted[] = new byte[(int)file.length()];
			// A single read is assumed to fill the array; the return count is not checked, and
			// files over Integer.MAX_VALUE bytes overflow the int cast.
			is.read(encrypted);
			IOUtils.closeQuietly(is);
			// provedu desifrovani obsahu souboru
			CipherBytes cipBytes = new CipherBytes();
			// Must use the same CipherBytes scheme as writeAndEncode, otherwise unmarshalling
			// fails and null is returned.
			byte[] result = cipBytes.decrypt(encrypted);
			// vyrobim vstupni proudz
			ByteArrayInputStream ios = new ByteArrayInputStream(result);
			// provedu prevedeni XML nactenych dat do objektu
			JAXBContext jc = JAXBContext.newInstance(Agendy.class);
			Unmarshaller u = jc.createUnmarshaller();
			// Runtime exceptions from decryption or the cast are not caught and reach the caller.
			root = (Agendy)u.unmarshal(ios);

			IOUtils.closeQuietly(ios);
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		catch(JAXBException e)
		{
			e.printStackTrace();
		}

		return root;
	}

	public static void main(String[] args)
	{
		List<Agenda> agendaList = new ArrayList<Agenda>();
		Agenda agenda = new Agenda();
		agenda.setNazev("MUJTEST2014");
		agenda.setTyp(EnumAgendaType.MF);
		agendaList.add(agenda);
		agenda = new Agenda();
		agenda.setNazev("PVPOJ14");
		agenda.setTyp(EnumAgendaType.CSSZ);
		agendaList.add(agenda);
		
		Agendy agendy = new Agendy();
		agendy.setUsersList(agendaList);
		
		writeAndEncode(agendy);
		
		// Round trip: write two agendas, read them back, append a third and write again, so the
		// second read should list three.
		Agendy agendy1 = readAndDecode();
		if (agendy1 != null)
		{
			List<Agenda> list = agendy1.getAgendaList();
			for(Agenda agenda1 : list)
			{
				logger.debug(agenda1.getNazev());
				logger.debug(ObjectUtils.toString(agenda1.getTyp()));
			}
			Agenda a = new Agenda();
			a.setNazev("DPHEVD");
			a.setTyp(EnumAgendaType.MF);
			list.add(a);
			
			writeAndEncode(agendy1);
		}
		
		Agendy agendy2 = readAndDecode();
		if (agendy2 == null)
			return;
		
		List<Agenda> list = agendy2.getAgendaList();
		for(Agenda agenda1 : list)
		{
			logger.debug(agenda1.getNazev());
			logger.debug(ObjectUtils.toString(agenda1.getTyp()));
		}
	}

}
