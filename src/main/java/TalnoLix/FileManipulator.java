package TalnoLix;

import TalnoLix.Tools.GUIIntermidiate;
import TalnoLix.Tools.Sorting;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.KeyEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.TargetDataLine;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class FileManipulator 
{
	private static final String ALGORITHM = "AES";
	private static final String TRANSFORMATION = "AES";
	public GUIIntermidiate gi = new GUIIntermidiate();
	public Capture Cap = new Capture();
	public Sorting Sort = new Sorting();
	static boolean error = false;
	public String Text[] = new String[1000];
	public int x = 0;
	
	public String CorOS(String TextStr) throws Exception //corrects String depending on OS 
	{
		String temp ="";
		String os = System.getProperty("os.name");
        String OldText ="";
        String NewText ="";
        String ExtractedText1 ="";
        String ExtractedText2 ="";
        String ExtractedText3 ="";
        int index =0;//position of new char
        int oldindex =-1;//position of new char
        if(!os.equals("Linux") && !os.substring(0, 3).equals("Mac"))//if anything other than linux
        {
        	
        	OldText = "/";
        	NewText = "\\";
        }
        else
        {
        	NewText = "/";
        	OldText = "\\";
        	
        }	
        try //catch errors if condition is also triggered
        {
	        ExtractedText2 = TextStr.substring(0,5);
	        ExtractedText3 = TextStr.substring(0,11);
        }
        catch(Exception e)
        {
        	
        }
        if(ExtractedText2.equals("@home"))
        TextStr = OSFSHome()+TextStr.substring(5, TextStr.length());
        if(ExtractedText3.equals("@Confighome"))
        TextStr = gi.Configdir+TextStr.substring(11, TextStr.length());
        if (!OldText.equals(NewText))
        {
        	while(TextStr.indexOf(OldText) > -1)//turns every separator
        	{
		        oldindex = (index + NewText.length());
		        index = TextStr.indexOf(OldText);
		        if (oldindex <= (index + NewText.length()))//if the change is further in the file
		        {
			        ExtractedText1 = TextStr.substring(0,index);
			        ExtractedText2 = TextStr.substring((index + OldText.length()), TextStr.length());
			        TextStr = ExtractedText1+NewText+ExtractedText2;
			        oldindex = (index + NewText.length());
		        }
        	}
        }
        File file = new File(TextStr); 
		TextStr=file.getCanonicalPath();
        return TextStr;
	}
	
	public String OSFS() throws Exception //file separator depending on OS
	{
        String temp ="";
		String os = System.getProperty("os.name");
        if(!os.equals("Linux") && !os.substring(0, 3).equals("Mac"))
        {
        	temp = "\\";
        }
        else
        {
        	temp = "/";
        	
        }
        return temp;
	}
	
	public String OSFSHome() throws Exception //Home directory separator depending on OS
	{
        String temp ="";
		String os = System.getProperty("os.name");
        if(!os.equals("Linux") && !os.substring(0, 3).equals("Mac"))
        {
        	temp = ".\\";
        }
        else
        {
        	temp = "./";
        	
        }
        return temp;
	}
	
	public String OSFSatHome() throws Exception //at home directory
	{
        String temp ="";
		temp = "@home";
        return temp;
	}
	
	public boolean Linux() //Linux or not
	{
		String os;
        os = System.getProperty("os.name");
    	boolean temp;
        if(os.equals("Linux"))
        {
        	temp = true;
        }
        else
        {
        	
        	temp = false;
        }
        return temp;
	}
	
	public void SaveConfig(String path, String[][][] ConfigFile) throws Exception //saves config file
	{
		int r1 = 0; //run level 1
		int r2 = 0; //run level 2
		int r3 = 0; //run level 3 
		String write = ""; //used for writing to file
		if(!path.contains(".cfg")) // auto add file extention
		path = path +".cfg";
		
		File file = new File(path); 
		if(file.exists()) // removes old file
		file.delete();
		file.createNewFile(); //createes file after no file found
		
		FileWriter fw = new FileWriter(file.getAbsoluteFile());
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file.getAbsoluteFile(), false), "UTF-8"));
		
		int r1L = Integer.parseInt(ConfigFile[0][0][0]) + 2; // number of lines to write
		while (r1L > r1) //creates the entry level jayer
		{
			while (ConfigFile[0].length > r2) //creates the commands
			{
				while(ConfigFile[0][0].length > r3) //creates info within commands
				{
					write = ConfigFile[r1][r2][r3];
				    if(write != null) //only null for special case that you can not delete
				    bw.write(write);
				    bw.write("<e>"); //  deliminator for spliting
				    r3++;
				}
				r2++;
				r3=0; //reset r3 at eatch command
			}
			r1++;
			r2=0; //rest r2 at eatch main command
			bw.newLine();
		}
		bw.close();//close buffered writer
		fw.close();
	}
	
	public String[][][] ReadConfig_(String path, String[][][] Config) throws Exception //read config file // needs set max lenght of config
	{
		String Text = ""; //saves text as it is read by the buffered reader and deleminates when converterd
		int x = 0; //value for running while loop
		int r1 = 0; //run level 1
		int r2 = 0; //run level 2
		int r3 = 0; //run level 3 
		boolean TextEnd = false; //used to detect text end was reached
		boolean TextContains = false; //detects if text was foun, such has "blank"
		if(!path.contains(".cfg")) //auto ading fiel extention
		path = path +".cfg";
		
		String[][][] ReturnConfig = new String[Config.length][Config[0].length][Config[0][0].length]; //config that wil be returned
		File file = new File(path); 
		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file),"UTF-8")); //inputs config file to read 
		while(Config.length > r1)//goes through all Config lines
		{
			String Line = in.readLine(); //reads config files from line
			while (Line.length() > x)//reades all characters from string
			{
				if (Line.startsWith("<eoc>", x))//dilinate begin
				{
					x += "<eoc>".length()-1; //skips the rest of the delimiter
					TextEnd = true; //set text end detected  
					if (TextContains == true) //check if anything wasrecorded as part of the command if not skip it.
					{
						ReturnConfig[r1][r2][r3] = Text;//set this level to value
					}
					Text = ""; //reset text
					TextContains = false; //reset text contains
					r3++; //new previouse line
				}
				else
				{
					TextContains = true; //something is wrtten in the config
					Text = Text + Character.toString(Line.charAt(x)); //adds everything from line to a string and deliminate to array
				}
				if (Config[0][0].length == r3) //if this is already the lest on in the loop and it has recerde enter 
				{
					r3 = 0; //reset r3
					r2++; // incroment r2
				}
				x++;
			}
			r2=0; //reste r2
			r3=0;//reset r3
			r1++; //incroment r1 if this is ended
			x=0; //rest x
		}
		in.close();
		return ReturnConfig; //returns config
	}
	
	public void PreloadConfigs(String path, int cfg) throws Exception//preload configs
	{
		
		String[][][] ReturnConfig = new String[cfg][5][30]; // 5 vertical, 30 horozontal, config entries
		String[] ReturnFiles = new String[2];// file list and number of files
		String FileName=""; //holds file name to load
		String pathabs="";
		
		File file = new File(path);
        pathabs = CorOS(file.getParent());
        
        ReturnFiles = ListFiles(".cfg", pathabs, false, true);
        for(int i=1;i<=Integer.parseInt(ReturnFiles[1]);i++) //starts at 1
        {
        	
	        FileName = GetFile(ReturnFiles[0],Integer.toString(i));
	        ReturnConfig = ReadConfigv2(pathabs+OSFS()+FileName,ReturnConfig,false);
	        gi.PreLoaded = CopyConfigToLoader(ReturnConfig,gi.PreLoaded, i);
	        gi.PreLoaded[i][0][4][28] = pathabs+OSFS()+FileName; //saves full pathname
	    }
        gi.LoadedConfigs = Integer.parseInt(ReturnFiles[1]); //sets an overall placholder if any configs are actually loaded
		
	}
	
	public String[][][] ReadConfigv2(String path, String[][][] Config, boolean auto) throws Exception //new config readet that links to preloed configs
	{
		boolean found = false;
		String[][][] ReturnConfig = new String[Config.length][5][30]; //config that wil be returned
		boolean TextEnd = false; //used to detect text end was reached
		boolean TextContains = false; //detects if text was foun, such has "blank"
		if(!path.contains(".cfg")) //auto ading fiel extention
		path = path +".cfg";
		if(auto)
		{
			for(int i=1;i<=gi.LoadedConfigs;i++) //starts count at 1 and ends when loded configs are max
			{
				if(gi.PreLoaded[i][0][4][28].equals(path))
				{
					ReturnConfig = CopyConfigFromLoader(ReturnConfig,gi.PreLoaded, i);
					found = true;
				}
			}
		}
		if(!found)
		ReturnConfig = readConfigFile(path,ReturnConfig);
		return ReturnConfig;
	}
	
	public String[][][] readConfigFile(String path, String[][][] Config) throws Exception
	{
		String Text = ""; //saves text as it is read by the buffered reader and deleminates when converterd
		int r1 = 0; //run level 1
		int r2 = 0; //run level 2
		int r3 = 0; //run level 3 
		int i = 0;
		int r1L=1;
		int r2L=Config[0].length;
		int r3L=Config[0][0].length;
		String[][][] ReturnConfig = new String[Config.length][r2L][r3L]; //config that wil be returned
		File file = new File(path); 
		ReturnConfig[0][0][0] = "1";// default number of configs if not overwritten
		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file),"UTF-8")); //inputs config file to read
		for (r1=0;r1L>r1;r1++)//goes through all Config lines
		{
			String Line = in.readLine(); //reads config files from line
			String[] parts = Line.split("<e>"); 
			for (r2=0;r2L>r2;r2++)
			{
				for (r3=0;r3L>r3;r3++)
				{
					if(parts.length > i)
					{
						if(parts[i]!=null)
						ReturnConfig[r1][r2][r3] = parts[i];
						else
						ReturnConfig[r1][r2][r3] = ""; //guarantees no 0
					}
					else
					ReturnConfig[r1][r2][r3] = ""; //guarantees no zero
					i++;
				}
			}
			r1L = Integer.parseInt(ReturnConfig[0][0][0])+2;
			i=0;
			
		}
		in.close();
		return ReturnConfig; //returns config
	}
	
	public String ReadFile(String path,String fileName,int row) throws Exception //reads one line or, with row -1, the whole file
	{
		String Text = ""; //saves text as it is read by the buffered reader and deleminates when converterd
		int x = 0; //value for running while loop
		int r1 = 0; //run level 1
		int r2 = 0; //run level 2
		int r3 = 0; //run level 3 
		boolean TextEnd = false; //used to detect text end was reached
		boolean TextContains = false; //detects if text was foun, such has "blank"
		
		File file = new File(CorOS(path)+OSFS()+fileName); 
		if(!file.exists())// th easpecified files does not existm there for this throws an error
		throw new FileAccessFailed("File doesnt exist");
		String ReturnText = "";
		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file),"UTF-8")); //inputs file to read
		if (row == -1)//full text read
		{
			int i = 0;
			while (Text != null)//goes through all the file
			{
				
				Text = in.readLine(); //reads one line of file
				if (Text != null)
				ReturnText += Text+"\n";
				i++;
			}
			in.close();
		}
		else //read soem lines from file
		{
			int i=0;
			while(i<row-1)//reads one line of file to loop
			{
				Text = in.readLine();
				i++;
			}
			ReturnText = in.readLine();
			in.close();
			if (ReturnText == null)//fail if no line was found
			{
				throw new FileEnd("End of file reached");
			}
		}
		return ReturnText;
	}
	
	public boolean Exist(String path,String fileName) throws Exception //checks if file exists
	{
		
		File file = new File(CorOS(path)+OSFS()+fileName);
		return file.exists();
	}
	
	public void WriteFile(String preText,String postText, String path, String fileName, int row, boolean EndEnter) throws Exception//writes a line into file
	{
		int r1 = 0; //run level 1
		int r2 = 0; //run level 2
		int r3 = 0; //run level 3 
		boolean LineEnd = false; //used to detect text end was reached
		String write = ""; //used for writing to file
		String Text[] = new String[100000]; //used to store file

		
		File file = new File(CorOS(path)+OSFS()+fileName); 
		if(!file.exists())// file not existing generate file
			file.createNewFile();	
		String ReturnText = "";
		//reader
		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file),"UTF-8")); //inputs file to read
		int i = 0;
		while (!LineEnd)//inputs file into array
		{
			Text[i] = in.readLine();
			if (Text[i] == null)
			{
				LineEnd = true;
			}
			i++;
		}
		if (preText == null)
		preText = "";
		if (postText == null)
		postText = "";
		
		Text[row-1] = preText+postText;
		
		if(!file.exists())// file not existing generate file
		file.createNewFile();
		in.close();
		
		
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file.getAbsoluteFile(), false), "UTF-8"));
		
		for(int j=0;Text[j] != null || row>j;j++)//writes all lines, padding up to the given row
        {
			if(Text[j] != null)
			{
	        	bw.write(Text[j]);
	        	if (EndEnter)
	        	bw.newLine();
			}
			else
			{
				bw.write("");
				bw.newLine();				
			}
        }
		
		bw.close();
	}
	
	public void DelFile(String path,String fileName) throws Exception //delets file
	{
		File file = new File(CorOS(path)+OSFS()+fileName);
		if(!file.exists())// fails if file does not exist
		throw new FileAccessFailed("File doesnt exist");
		file.delete();
	}
	
	public void MoveFile(String Oldpath,String Newpath,String fileName) throws Exception //moves file to another directory
	{
		File Oldfile = new File(CorOS(Oldpath)+OSFS()+fileName);
		File Newfile = new File(CorOS(Newpath)+OSFS()+fileName);
		if(!Oldfile.exists())// fails if file does not exist
		throw new FileAccessFailed("File doesnt exist");
		Oldfile.renameTo(Newfile);
		
	}
	
	public void CopyFile(String FileName,String NewFileName,String Oldpath,String Newpath) throws Exception //copy files
	{
		File Oldfile = new File(CorOS(Oldpath)+OSFS()+FileName);
		File Newfile = new File(CorOS(Newpath)+OSFS()+NewFileName);
		InputStream Source = null;
		OutputStream Destination = null;
		if(!Oldfile.exists())// fails if file does not exist
		throw new FileAccessFailed("File doesnt exist");
		Source = new FileInputStream(Oldfile);
		Destination = new FileOutputStream(Newfile);
		if(!Newfile.exists())// file not existing generate file
		Newfile.createNewFile();
		byte[] buffer = new byte[1024];
        int length;//copy the file content in bytes 
        while ((length = Source.read(buffer)) > 0)
        {
        	Destination.write(buffer, 0, length); 
        }
 
        Source.close();
        Destination.close();
	}
	
	public void RenameFile(String path, String OldfileName, String NewfileName) throws Exception //renames file keeps directory
	{
		File Oldfile = new File(CorOS(path)+OSFS()+OldfileName);
		File Newfile = new File(CorOS(path)+OSFS()+NewfileName);
		if(!Oldfile.exists())// fails if file does not exist
		throw new FileAccessFailed("File doesnt exist");
		Oldfile.renameTo(Newfile);
		
	}
	
	public void CreateDirectory(String path) throws Exception // create path, needs full correct path
	{
		File Path = new File(CorOS(path));
		if(Path.exists())// fails if path already exists
		throw new FileAccessFailed("File doesnt exist");
		Path.mkdir();

	}
	
	public String ParentDirectory(String path) throws Exception // returns parent path from given path
	{
		File Path = new File(CorOS(path));
		if(!Path.exists())// fails if path does not exist
		throw new FileAccessFailed("File doesnt exist");
		path = Path.getParent();
		return path;
	}
	
	public void DeleteDirectory(String path) throws Exception // removes path, needs full correct path
	{
		File Path = new File(CorOS(path));
		if(!Path.exists())// fails if path does not exist
		throw new FileAccessFailed("File doesnt exist");
		Path.delete();
	}
	
	public void RenameDirectory(String Oldpath, String NewPathName) throws Exception //renames path needs full path name but does not have to contain a new path it wil be a new path on the same level as the old path
	{
		File OldPath = new File(CorOS(Oldpath));
		File NewPath = new File(CorOS(OldPath.getParent()+OSFS()+NewPathName));
		if(!OldPath.exists())// fails if path does not exist
		throw new FileAccessFailed("File doesnt exist");
		OldPath.renameTo(NewPath);
	}
	
	public String[] ListFiles(String PartFileName, String path, boolean FindDirectorys, boolean FindFile) throws Exception //finds and returns all files in directory 
	{
		int NumFoundFiles = 0;
		int index = 0;
		String[] ReturnFiles = new String[2];
		String Files = "";
		String Prefix = "";
		String Prefix2 = "";
		File f = null;
		ReturnFiles[0] = "";
		ReturnFiles[1] = "0";//checked for not zero
		f = new File(CorOS(path));
		
		 // Populates the array with names of files and directories
		if(!f.exists())
		throw new FileAccessFailed("File doesnt exist");
		File[] paths = f.listFiles(); 
		try
		{
			for(File CurFile : paths) 
			{
			    index = CurFile.getName().indexOf(PartFileName, 0);//includes all
			    if (index != -1 && (FindDirectorys == true && CurFile.isDirectory() || FindFile == true && CurFile.isFile()))
			    {
			    	
			    	if(NumFoundFiles < 10)
			    	Prefix = "0";
			    	else
			    	Prefix2 = "";
			    	if(CurFile.getName().length() < 10)
			    	Prefix2 = "0";
			    	else
			    	Prefix2 = "";
			    	Files = Files +"<"+(NumFoundFiles+1)+">"+Prefix+Prefix2+CurFile.getName().length()+CurFile.getName();
			    	NumFoundFiles ++;
			    		
			    }
			}
		}
		catch(NullPointerException e)
		{
			throw new FileAccessFailed("File doesnt exist");
		}
		ReturnFiles[0] = Files;
		ReturnFiles[1] = Integer.toString(NumFoundFiles);
		return ReturnFiles;
	}
	
	public String RunFile(String path, String Filename, String Argument, boolean PATH, boolean wait) throws Exception //run files with agument and optional PATH/CMD searching path if path and wait for finish outputs data to string
	{
		String runfile = "";
		String retdata = "";
        File f = new File(CorOS(path)+OSFS()+Filename);
        if (PATH == false)
		{
			if(!f.exists())
	        throw new FileAccessFailed("File doesnt exist");
			runfile = CorOS(path)+OSFS()+Filename+" "+Argument;
		}
		else
		runfile = Filename+" "+Argument;
		
        Process p = Runtime.getRuntime().exec(runfile);
        if (wait)
        {
        	// Create a BufferedReader to read the error output
        	BufferedReader errorReader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
        	StringBuilder errorOutput = new StringBuilder();

        	// Read the error output line by line, beside the command output, so that neither pipe fills and blocks the program
        	Thread errorThread = new Thread(() -> errorReader.lines().forEach(errorLine -> errorOutput.append(errorLine).append("\n")));
        	errorThread.start();

        	// Create a BufferedReader to read the command output
        	BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
        	StringBuilder output = new StringBuilder();
        	String line;

        	// Read the output line by line
        	while ((line = reader.readLine()) != null) {
        	    output.append(line).append("\n");
        	}
        	errorThread.join();

        	// Get the output as a String
        	retdata=output.toString()+errorOutput.toString();

        	
        }
		return retdata;
	}
	
	public String[][] GetHomeConfigs()// gets all homeconfigs and sorts rest
	{
		String DirRet[][] = new String[100][2];
		String Dirs[] = new String[100];
		int Cfg1 = 60;
		int Cfg2 = 5;
		int Cfg3 = 30;
		int y = 1;
		String ConfigLoad[][][] = new String[Cfg1][Cfg2][Cfg3];
		String a ="";
		String Dir[] = new String[2];
		try
		{
			Dirs = GetDirs("@home");
			Text[1] = "@home";
			x=2;
			for(int i=1;i <= Integer.parseInt(Dirs[0]) && Integer.parseInt(Dirs[0])>0; i++)
			{
				Text[x] = "@home"+OSFS()+Dirs[i];
				x++;
				SortDirs("@home"+OSFS()+Dirs[i]);
			}
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
			
		}
	
	
		for(int j=1;j<=x;j++)
		{
			try
			{
				Dir = ListFiles(".cfg", Text[j],false,true);
			}
			catch (Exception e)
			{
			}
			
			for(int d=1;d <= Integer.parseInt(Dir[1]) && Integer.parseInt(Dir[1])>0; d++)
			{
				a = GetFile(Dir[0], Integer.toString(d));
				
				try
				{
					ConfigLoad = ReadConfigv2(CorOS(Text[j])+OSFS()+a, ConfigLoad,false);
					
					if(ConfigLoad[0][3][10].equals("1"))
					{
						DirRet[y][0]=Text[j]+OSFS();
						DirRet[y][1]=a;
						y++;
					}
					
					
				}
				catch(Exception e)
				{
				}
			}
		}
		DirRet[0][0] = Integer.toString(y);
		return DirRet;
	}
	
	public void SortDirs(String dir) throws Exception // Sorts find dir
	{
		String Dirs[] = new String[100];
		Dirs = GetDirs(dir);
		for(int i=1;i <= Integer.parseInt(Dirs[0]) && Integer.parseInt(Dirs[0])>0; i++)
		{
			Text[x] = dir+OSFS()+Dirs[i];
			x++;
			SortDirs(dir+OSFS()+Dirs[i]);
		}

					
	}
	
	public String[] GetDirs(String Dir) throws Exception //gets dirs
	{
		String a = "";
		String Text[] = new String[2];
		String Dirs[] = new String[100];
		Text = ListFiles("", Dir,true,false);
		for(int i=1;i <= Integer.parseInt(Text[1]); i++)
		{
			a = GetFile(Text[0], Integer.toString(i));
			Dirs[i] = a;
		}
		Dirs[0] = Text[1];
		return Dirs;
	}
	
	public void Runninglog(String log) throws Exception //adds running log
	{
		int r1 = 0; //run level 1
		int i=201; //init when file creation is done
		int r2 = 0; //run level 2
		int r3 = 0; //run level 3 
		int x=1;
		boolean LineEnd = false; //used to detect text end was reached
		String write = ""; //used for writing to file
		String Text[] = new String[10000];
		File file = new File(CorOS(OSFSatHome()+"Runninglog")); 
		
		while(i>200) //moves on to the next log file while the current one is full
		{
			LineEnd = false;
			file = new File(CorOS(OSFSatHome()+"Runninglog"+x)); 
			String ReturnText = "";
			if(!file.exists())// file not existing generate file
				file.createNewFile();
			
			//reader
			BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file),"UTF-8")); //inputs log file to read
			i = 0;
			while (!LineEnd)//inputs log file into array
			{
				Text[i] = in.readLine();
				if (Text[i] == null)
				{
					LineEnd = true;
				}
				i++;
			}
			in.close();
			if(x>200)
			throw new Exception("File Running log creation reach maximum remove old ");
			x++;
		}
		Text[i]=log;
		//textedit
		FileWriter fw = new FileWriter(file.getAbsoluteFile(),false);
		BufferedWriter bw = new BufferedWriter(fw);
		if (Text[0] == null)
		Text[0] = "";
		for (int j=0; j < i-1; j++)//resaves file
		{
			bw.write(Text[j]);
			bw.newLine();
		}
		Text[i] = log;
		bw.write(Text[i]);
		bw.newLine();
		
		bw.close();
		fw.close();
	}
	
	public String[] ReturnRunninglogDate(boolean Filter) throws Exception //retuns "running log" files as a complited array of files sprd by date
	{
		int r1 = 0; //run level 1
		int r2 = 1; //run level 2
		boolean LineEnd = false; //used to detect text end was reached
		String temp = "";
		String Text[] = new String[10000];
		File file = new File(CorOS(OSFSatHome()+"Runninglog")); 
		for(int x=1; x < 100; x++)
		{
			LineEnd = false;
			file = new File(CorOS(OSFSatHome()+"Runninglog"+x)); 
			String ReturnText = "";
			if(file.exists())// only existing files are read
			{
				//reader
				BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file),"UTF-8")); //inputs log file to read
				int i = 0;
				while (!LineEnd)//reads log file line by line
				{
					temp = in.readLine();
					if (temp == null)
					{
						LineEnd = true;
					}
					else 
					{
						if (((temp.contains("Config started(info)") || temp.contains("Config ended(info)"))&&Filter)== false)
						{
							Text[r1] = temp.substring(0,21); //gets only date from string
							r1++;
						}
					}
					i++;
				}
				in.close();
			}
		}
		return Text;
	}
	
	public String SearchReturnRunninglogText(String SText) throws Exception //returns some running log text when found from search
	{
		int r1 = 0; //run level 1
		int r2 = 1; //run level 2
		boolean LineEnd = false; //used to detect text end was reached
		String temp = "";
		String Text = "";
		File file = new File(CorOS(OSFSatHome()+"Runninglog")); 
		for(int x=1; x < 100; x++)
		{
			LineEnd = false;
			file = new File(CorOS(OSFSatHome()+"Runninglog"+x)); 
			String ReturnText = "";
			if(file.exists())// only existing files are read
			{
				//reader
				BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file),"UTF-8")); //inputs log file to read
				int i = 0;
				while (!LineEnd)//reads log file line by line
				{
					temp = in.readLine();
					if (temp == null)
					{
						LineEnd = true;
					}
					else 
					{
						if (temp.substring(0,21).equals(SText))//finds matching date
						{
							Text = temp.substring(22);
						}
					}
					i++;
				}
				in.close();
			}
		}
		return Text;
	}
	
	public void ClearRunningLog() throws Exception //clears running log
	{
		File file = new File(CorOS(OSFSatHome()+"Runninglog")); 
		for(int x=1; x < 100; x++)
		{
			file = new File(CorOS(OSFSatHome()+"Runninglog"+x)); 
			String ReturnText = "";
			if(file.exists())// only existing files are deleted
			{
				file.delete();
				
			}
		}
	}
	
	public String GetDateAndTime()//returns date and time
	{
		Calendar c = new GregorianCalendar();
		String Date = "";
		Date = Integer.toString(c.get(Calendar.YEAR));
		if((c.get(Calendar.MONTH)+1) < 10)
		Date = Date + "0"+Integer.toString((c.get(Calendar.MONTH)+1));
		else
		Date = Date + Integer.toString((c.get(Calendar.MONTH)+1));
		if((c.get(Calendar.DAY_OF_MONTH))<10)
		Date = Date + "0"+Integer.toString(c.get(Calendar.DAY_OF_MONTH));
		else
		Date = Date + Integer.toString(c.get(Calendar.DAY_OF_MONTH));
		if(c.get(Calendar.HOUR_OF_DAY)<10)
		Date = Date + " 0"+Integer.toString(c.get(Calendar.HOUR_OF_DAY));
		else
		Date = Date + " "+Integer.toString(c.get(Calendar.HOUR_OF_DAY));
		if(c.get(Calendar.MINUTE)<10)
		Date = Date + ":0"+Integer.toString(c.get(Calendar.MINUTE));
		else
		Date = Date + ":"+Integer.toString(c.get(Calendar.MINUTE));
		if(c.get(Calendar.SECOND)<10)
		Date = Date + ":0"+Integer.toString(c.get(Calendar.SECOND));
		else
		Date = Date + ":"+Integer.toString(c.get(Calendar.SECOND));
		if(c.get(Calendar.MILLISECOND)==0)
		Date = Date +".000";
		else if(c.get(Calendar.MILLISECOND)<10)
		Date = Date +".00"+Integer.toString(c.get(Calendar.MILLISECOND));
		else if(c.get(Calendar.MILLISECOND)<100)
		Date = Date +".0"+Integer.toString(c.get(Calendar.MILLISECOND));
		else
		Date = Date +"."+Integer.toString(c.get(Calendar.MILLISECOND));
		return Date;
	}
	
	public String elapsedTime(String TimeStart, String TimeEnd)//returns the start time
	{
		return TimeStart;
	}
	
	public String[] GetConfigs(String file)  throws Exception // get all configs
	{
		file = CorOS(file)+OSFS();
		String temp[]= new String[1000];
		try
		{
		File f = new File(file);
		File[] matchingFiles = f.listFiles(new FilenameFilter() 
		{
			@Override
			public boolean accept(File dir, String name) 
			{
		        return name.startsWith("") && name.endsWith(".cfg");
			}
		});
		temp[0] = "";
		for(int i=0;matchingFiles.length>i;i++)
		temp[i+1] = matchingFiles[i].getName();
		}
		catch(Exception e)
		{
			System.out.println("Failgetconfig"+e.getMessage());
		}
	    return temp;
	}
	
	public String getClipBoard() throws Exception
	{
		Robot r = new Robot();
        r.keyPress(KeyEvent.VK_CONTROL);
        r.keyPress(KeyEvent.VK_C);
        Thread.sleep(70);
        r.keyRelease(KeyEvent.VK_C);
        r.keyRelease(KeyEvent.VK_CONTROL);
        Thread.sleep(20);
        return (String)Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
	}
	
	public boolean ConfigExists(String path) throws Exception
	{
        boolean exist = false;
		path = CorOS(path);
		if(!path.equals(""))
		{
			if(!path.contains(".cfg")) // check fext present
			path = path +".cfg";
			File file = new File(path); 
			if(file.exists())
			exist = true;
		}
		return exist;
	}
	
	public String GetReturnArg(String path,int cfg) throws Exception
	{
		String Arg="";
		String ConfigTemp[][][] = new String[cfg][5][30]; //config that wil be returned
		ConfigTemp = ReadConfigv2(path, ConfigTemp, false);
		for(int run=1;Integer.parseInt(ConfigTemp[0][0][0])>=run;run++)
		{
			if(ConfigTemp[run][0][0].equals("6") && ConfigTemp[run][1][1].equals("1")) 
			{
				if(!ConfigTemp[run][2][12].equals(""))//handles variablestring
				Arg = Sort.GetVariableStringValue(Sort.GetPositionOfVarValue(ConfigTemp[run][2][12],ConfigTemp[0][4][0]),ConfigTemp[0][4][1]);
				else
				Arg = ConfigTemp[run][2][6];
			}
		}
		return Arg;
	}
	
	public void CreateFile(String filename, String [][][] Config) //creates a file
	{
		String Dir = "";
		try
		{
			Config[0][4][0] = " :variable:";
			Config[0][4][1] = "0:variable:";
			if(!filename.contains(".cfg")) // check fext present
			filename = filename +".cfg";
			if(filename.indexOf(".cfg") > -1  && filename.indexOf("/") > -1)//cals last .. in case of confile or add file ext
			Dir = filename.substring(0,filename.lastIndexOf("/"));
			else if(filename.indexOf(".cfg") > -1  && filename.indexOf("\\") > -1)
			Dir = filename.substring(0,filename.lastIndexOf("\\"));
			else
			Dir = filename;
			if(filename.indexOf("/") > -1)
			Dir = filename.substring(0,filename.lastIndexOf("/"));
			if(filename.indexOf("\\") > -1)
			Dir = filename.substring(0,filename.lastIndexOf("\\"));
			File file = new File(filename); 
			File Path = new File(Dir);
			if(!file.exists())//checks if exist
			{
			
				Path.mkdir();
				file.createNewFile();
				SaveConfig(filename, Config);
			}
	    }
		catch (Exception e)
		{
			System.out.println(e.getMessage());
		}
	}
	
	public String[][][] CopyConfig(String[][][] Config, String[][][] ConfigLoader) throws Exception
	{
		int c1l = Config.length; // sets length in this verseion only on 3d array
		int c2l = Config[0].length; // sets length in this verseion only on 3d array
		int c3l = Config[0][0].length;
		for(int i1=0;c1l>i1;i1++)
		{
			for(int i2=0;c2l>i2;i2++)
			{
				for(int i3=0;c3l>i3;i3++)
				{
					ConfigLoader[i1][i2][i3] = Config[i1][i2][i3];
				}
			}
		}
		return ConfigLoader;
		
	}
	
	public String[][][][] CopyConfigToLoader(String[][][] Config, String[][][][] ConfigLoader, int conf) throws Exception
	{
		int c1l = Config.length; // sets length in this verseion only on 3d array
		int c2l = Config[0].length; // sets length in this verseion only on 3d array
		int c3l = Config[0][0].length;
		for(int i1=0;c1l>i1;i1++)
		{
			for(int i2=0;c2l>i2;i2++)
			{
				for(int i3=0;c3l>i3;i3++)
				{
					ConfigLoader[conf][i1][i2][i3] = Config[i1][i2][i3];
				}
			}
		}
		return ConfigLoader;
		
	}
	
	public String[][][] CopyConfigFromLoader(String[][][] Config, String[][][][] ConfigLoader, int conf) throws Exception
	{
		int c1l = Config.length; // sets length in this verseion only on 3d array
		int c2l = Config[0].length; // sets length in this verseion only on 3d array
		int c3l = Config[0][0].length;
		for(int i1=0;c1l>i1;i1++)
		{
			for(int i2=0;c2l>i2;i2++)
			{
				for(int i3=0;c3l>i3;i3++)
				{
					Config[i1][i2][i3] = ConfigLoader[conf][i1][i2][i3];
				}
			}
		}
		return Config;
		
	}
	
	public String ReadPDF(String path,String Filename, String FPage, String LPage)throws Exception
	{
		String PDFData = "";
		PDDocument document = PDDocument.load(new File(CorOS(path)+OSFS()+Filename));
		if (!document.isEncrypted()) //if not protectedreadable 
		{
			PDFTextStripper stripper = new PDFTextStripper();
			if(Integer.parseInt(FPage) > 0)
			stripper.setStartPage(Integer.parseInt(FPage));
			if(Integer.parseInt(LPage) > 0)
			stripper.setEndPage(Integer.parseInt(LPage));
			
			PDFData = stripper.getText(document);
			
		}
		document.close();
		return PDFData;
	}
	
	public String ReadExcel(String path,String Filename, String Row1, String Column, boolean rmLinebreak) throws Exception //reads value in excel at posintion, return it as string
	{
		String value = null;
		Workbook wb = null;
		FileInputStream fis=new FileInputStream(CorOS(path) + OSFS() + Filename);//file must exist
		wb=new XSSFWorkbook(fis);
		
		Sheet sheet = wb.getSheetAt(0);
		Row row = sheet.getRow(Integer.parseInt(Row1)-1);
		Cell cell = row.getCell(Integer.parseInt(Column)-1);
		try
		{
			value=cell.getStringCellValue();
			 if (rmLinebreak)
			 value =  value.replaceAll("\\r|\\n", "");
		}
		catch(IllegalStateException e) //defaults to attempt num
		{
			value=Double.toString(cell.getNumericCellValue());
			 if (rmLinebreak)
			 value =  value.replaceAll("\\r|\\n", "");
		}
		
		return value;
	}
	
	public String MultiReadExcelCol(String path,String Filename, String Rows, String Column, boolean rmLinebreak) throws Exception //reads value in excel at posintion, return it as string
	{
		boolean end = false;
		String value = "";
		String text = "";
		Workbook wb = null;
		FileInputStream fis=new FileInputStream(CorOS(path) + OSFS() + Filename);//file must exist
		wb=new XSSFWorkbook(fis);
		
		Sheet sheet = wb.getSheetAt(0);
		Row row = sheet.getRow(Integer.parseInt(Rows)-1);
		Cell cell = row == null ? null : row.getCell(Integer.parseInt(Column)-1); //an empty row is read as empty in the loop
		int x = sheet.getLastRowNum()-Integer.parseInt(Rows)+2; //rows from Rows to the last one
		int nullvals=0;
		for(int i=0;i<x;i++)
		{
			try
			{
				row = sheet.getRow((Integer.parseInt(Rows)+i)-1);
				cell = row.getCell(Integer.parseInt(Column)-1);
				text=cell.getStringCellValue();
				if (rmLinebreak)
				text =  text.replaceAll("\\r|\\n", "");
				value=value +text+"\n";
			}
			catch(IllegalStateException e) //defaults to attempt num
			{
				text=Double.toString(cell.getNumericCellValue());
				 if (rmLinebreak)
				 text =  text.replaceAll("\\r|\\n", "");
				value=value +text+"\n";
			}
			catch(NullPointerException e)
			{
				nullvals++;
				text="";
				value=value +text+"\n";
			}
		}
		if (nullvals==x)
		throw new NullPointerException("column empty");
		return value;
	}
	
	public String MultiReadExcelRow(String path,String Filename, String Rows, String Column, boolean rmLinebreak) throws Exception //reads value in excel at posintion, return it as string
	{
		boolean end = false;
		String value = "";
		String text = "";
		Workbook wb = null;
		FileInputStream fis=new FileInputStream(CorOS(path) + OSFS() + Filename);//file must exist
		wb=new XSSFWorkbook(fis);
		
		Sheet sheet = wb.getSheetAt(0);
		Row row = sheet.getRow(Integer.parseInt(Rows)-1);
		Cell cell = row.getCell(Integer.parseInt(Column)-1);
		int x = row.getLastCellNum()-Integer.parseInt(Column)+1; //cells from Column to the last one
		int nullvals=0;
		for(int i=0;i<x;i++)
		{
			try
			{
				row = sheet.getRow((Integer.parseInt(Rows))-1);
				cell = row.getCell((Integer.parseInt(Column)+i)-1);
				text=cell.getStringCellValue();
				if (rmLinebreak)
				text =  text.replaceAll("\\r|\\n", "");
				value=value +text+"\n";
			}
			catch(IllegalStateException e) //defaults to attempt num
			{
				text=Double.toString(cell.getNumericCellValue());
				if (rmLinebreak)
				text =  text.replaceAll("\\r|\\n", "");
				value=value +text+"\n";
			}
			catch(NullPointerException e)
			{
				nullvals++;
				text="";
				value=value +text+"\n";
			}
		}
		if (nullvals==x)
		throw new NullPointerException("row empty");
		return value;
	}
	
	public void WriteExcel_(String path,String Filename, String Row1, String Column, String Data) throws Exception //allows data to be writen to another cell and over wites it
	{
		String value = null;
		Workbook wb = null;
		FileInputStream fis=new FileInputStream(CorOS(path) + OSFS() + Filename);//file must exist
		wb=new XSSFWorkbook(fis);
		
		Sheet sheet = wb.getSheetAt(0);
		Row row;
		try
		{
			row = sheet.getRow(Integer.parseInt(Row1)-1);
		}
		catch(NullPointerException e)
		{
			
			row = sheet.createRow(Integer.parseInt(Row1)-1);
			row.createCell(Integer.parseInt(Column)-1);
		}
		Cell cell;
		try
		{
			cell = row.getCell(Integer.parseInt(Column)-1);
		}
		catch(NullPointerException e)
		{
			row = sheet.createRow(Integer.parseInt(Row1)-1);
			cell = row.createCell(Integer.parseInt(Column)-1);
		}
		try
		{
			cell.setCellValue(Data);
		}
		catch(NullPointerException e)
		{
			row.createCell(1).setCellValue(Data);
		}
		FileOutputStream fileOut = new FileOutputStream(CorOS(path) + OSFS() + Filename);
	    wb.write(fileOut);
	    fileOut.close();
	}
	
	public void WriteExcel(String path,String Filename, String Row1, String Column, String Data) throws Exception {
	    FileInputStream fis = new FileInputStream(CorOS(path) + OSFS() + Filename);
	    Workbook wb = new XSSFWorkbook(fis);

	    Sheet sheet = wb.getSheetAt(0);
	    int rowIndex = Integer.parseInt(Row1) - 1;
	    int columnIndex = Integer.parseInt(Column) - 1;

	    Row row = sheet.getRow(rowIndex);
	    if (row == null) {
	        row = sheet.createRow(rowIndex);
	    }

	    Cell cell = row.getCell(columnIndex);
	    if (cell == null) {
	        cell = row.createCell(columnIndex);
	    }
	    
	    try {
	        double numericValue = Double.parseDouble(Data);
	        cell.setCellValue(numericValue);
	        // numericValue now contains the cell data as a double
	    } catch (Exception e) {
	        cell.setCellValue(Data);
	        // Cell contains a string value
	    }

	    try (FileOutputStream fileOut = new FileOutputStream(CorOS(path) + OSFS() + Filename)) {
	        wb.write(fileOut);
	    }
	}
	
	public void SQLCreateTable(String JDBC_URL,String UserPass,String Container,String TableName) throws Exception
	{
		String coldef ="";
		String Spacer = ", ";
		
	        String[] UserAndPass = UserPass.split(":");
		String USER = UserAndPass[0];
		String PASSWORD = UserAndPass[1];
		
	        // Create a connection
		Connection connection = DriverManager.getConnection(JDBC_URL, USER, PASSWORD);
		
	        // Create a table
		String[] Containers = Container.split(":");
		
		for (int i=0;i<Containers.length;i++)
		{
			//container,type
			String[] Data = Containers[i].split(",");//split to read diferent data
			if (Data.length != 2)
			throw new Exception("Invalid data format: " + Containers);
			
		        if (Data[1].equalsIgnoreCase("text"))
			{
				coldef =coldef+Spacer + Data[0] + " VARCHAR(255)";
			}
			else if (Data[1].equalsIgnoreCase("num"))
			{
				coldef = coldef+Spacer + Data[0]+ " INT";
			}
			else if (Data[1].equalsIgnoreCase("numdec"))
			{
				coldef = coldef+Spacer + Data[0]+ " FLOAT";
			}
			else if (Data[1].equalsIgnoreCase("date"))
			{
				coldef = coldef +Spacer + Data[0]+ " DATE";
			}
			else if (Data[1].equalsIgnoreCase("time"))
			{
				coldef = coldef+Spacer + Data[0]+ " TIME";
			}
			else if (Data[1].equalsIgnoreCase("datetime"))
			{
				coldef = coldef+Spacer + Data[0]+ " DATETIME";
			}
			else if (Data[1].equalsIgnoreCase("timestamp"))
			{
				coldef = coldef +Spacer + Data[0] + " TIMESTAMP";
			}
			else if (Data[1].equalsIgnoreCase("bool"))
			{
				coldef = coldef +Spacer + Data[0] + " BOOL";
			}
			else if (Data[1].equalsIgnoreCase("enum"))
			{
				// Note: Replace 'value1', 'value2', 'value3' with actual ENUM values
				coldef = coldef + Spacer + Data[0] + " ENUM('value1', 'value2', 'value3')";
			}
			else if (Data[1].equalsIgnoreCase("set"))
			{
				// Note: Replace 'option1', 'option2', 'option3' with actual SET values
				coldef = coldef + Spacer + Data[0] + " SET('option1', 'option2', 'option3')";
			}
		        else if (Data[1].equalsIgnoreCase("binary"))
			{
		            coldef = coldef + Spacer + Data[0] + " BLOB";
		        }
			else
		            throw new Exception("Unrecognized data type: " + Data[1]);
			
	        }
		
		String columnsDefinition = "id INT AUTO_INCREMENT" + coldef +", PRIMARY KEY (id)";
		createTable(connection, TableName, columnsDefinition);
	        connection.close();
		
	}
	
	public String SQLQuery(String JDBC_URL,String UserPass,String Container,String TableName) throws Exception //seperator ":" sorrounded
	{
		String result="";
		
	  	String[] UserAndPass = UserPass.split(":"); 
		String USER = UserAndPass[0];
		String PASSWORD = UserAndPass[1];
		
	        // Create a connection
		Connection connection = DriverManager.getConnection(JDBC_URL, USER, PASSWORD);
		
		result = queryData(connection, TableName , Container);
	        connection.close();
	        
	        return result;
	}
	
	public String SQLQueryRow(String JDBC_URL,String UserPass,String ID, String TableName) throws Exception //need to further test
	{
		String result="";
		
	  	String[] UserAndPass = UserPass.split(":"); 
		String USER = UserAndPass[0];
		String PASSWORD = UserAndPass[1];
		
	        // Create a connection
		Connection connection = DriverManager.getConnection(JDBC_URL, USER, PASSWORD);
		
		result = queryDataRow(connection, TableName , ID);
	        connection.close();
	        
	        return result;
	}
	
	public void SQLInsertTable(String JDBC_URL,String UserPass, String ContainerName, String ContainerValues, String TableName) throws Exception
	{
		String coldef = "(";
		String coldefValues = "(";
		String Spacer = ", ";
		
	  	String[] UserAndPass = UserPass.split(":"); 
		String USER = UserAndPass[0];
		String PASSWORD = UserAndPass[1];
		
	        // Create a connection
		Connection connection = DriverManager.getConnection(JDBC_URL, USER, PASSWORD);
		
		String[] Containers = ContainerName.split(":");
		
		for (int i=0;i<Containers.length;i++)
		{
			String[] Container = Containers[i].split(",");
			if (Container.length==2) // is ther ca destinctly defined type in containner name
			coldef = coldef + Container[0];
			else
			coldef = coldef + Containers[i];
			coldefValues =coldefValues +"?";
			if(i<Containers.length-1)
			{
				coldef = coldef + Spacer;
				coldefValues =coldefValues + Spacer;
			}
			else
			{
				coldef = coldef + ")";
				coldefValues =coldefValues +")";
			}
		}
		
		try
		{
		insertData(connection, TableName, coldef, ContainerValues);
		}
		finally //closes the connection, and with it the statement, also when the insert fails
		{
	        connection.close();
		}
	}
	
	public String SQLGeneric(String JDBC_URL,String UserPass,String ContainerValues, String TableName, String ID) throws Exception //need to further test
	{
		String Values = "";
		
	  	String[] UserAndPass = UserPass.split(":"); 
		String USER = UserAndPass[0];
		String PASSWORD = UserAndPass[1];
		
	        // Create a connection
		Connection connection = DriverManager.getConnection(JDBC_URL, USER, PASSWORD);
		Values = GenericData(connection, ContainerValues);
		connection.close();
		return Values;
	}
	
	public void SQLDeleteID(String JDBC_URL,String UserPass, String TableName, String ID) throws Exception // need to further test
	{
	  	String[] UserAndPass = UserPass.split(":"); 
		String USER = UserAndPass[0];
		String PASSWORD = UserAndPass[1];
		
	        // Create a connection
		Connection connection = DriverManager.getConnection(JDBC_URL, USER, PASSWORD);
		deleteData(connection, TableName, ID);
		connection.close();
	}
	
	public String APIRequest(String GET_URL, String API_KEY) throws Exception //need to further test
	{
		String ReturnData="";
		URL url = new URL(GET_URL);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setRequestMethod("GET");
		connection.setRequestProperty("x-api-key", API_KEY);

		int responseCode = connection.getResponseCode();
		System.out.println("GET Response Code: " + responseCode);

		if (responseCode == HttpURLConnection.HTTP_OK)
		{ // Successful response
			BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			String inputLine;
			StringBuilder content = new StringBuilder();
			while ((inputLine = in.readLine()) != null)
			{
				content.append(inputLine);
			}
			in.close();
			System.out.println("Response: " + content.toString());
			ReturnData = content.toString();
		}
		else
		{
			throw new NullPointerException("GET request failed.");
		}
		return ReturnData;
	}
	
	 private static void createTable(Connection connection, String tableName, String columnsDefinition) throws SQLException { //need to further test
		String createTableSQL = "CREATE TABLE IF NOT EXISTS " + tableName + " (" + columnsDefinition + ")";
	    	try (Statement statement = connection.createStatement())
		{
	    		statement.execute(createTableSQL);
		}
	}

	    private static String queryData(Connection connection, String TableName,String Name) throws SQLException //responds some data vith sepeator ":"
	    {//need to further test
		String queryDataSQL = "SELECT * FROM "+ TableName;
		String result = "";
		try (Statement statement = connection.createStatement();
		 ResultSet resultSet = statement.executeQuery(queryDataSQL)) {
		    while (resultSet.next())
		    {
			// Process the result set
		    	result = result+resultSet.getString(Name)+":";
		    }
		}
	    	return result;
	    }
	    

	    private static String queryDataRow(Connection connection, String TableName,String ID) throws SQLException //responds some data vith sepeator ":" //need to further test
	    {
		String queryDataSQL = "SELECT * FROM "+ TableName + " WHERE id=?";
		String result = "";
		try (PreparedStatement statement = connection.prepareStatement(queryDataSQL)) {
		    statement.setObject(1, ID);
		    ResultSet resultSet = statement.executeQuery();
		    while (resultSet.next())
		    {
			// Process the result set
			for (int i = 1; i <= resultSet.getMetaData().getColumnCount(); i++)
		    	result = result+resultSet.getString(i)+":";
		    }
		}
	    	return result;
	    }
	    
	    private static void insertData(Connection connection, String tableName, String Names, String values) throws Exception //need further testing
	{
		String[] columnValues = values.split(":"); //splits up
		StringBuilder insertDataSQL = new StringBuilder("INSERT INTO " + tableName + " " +Names + " VALUES (");
	    	for (int i = 0; i < columnValues.length; i++)// creates std layout for ? therefore values must correspond
	    	{
	        	insertDataSQL.append("?, ");
	    	}
	    	insertDataSQL.delete(insertDataSQL.length() - 2, insertDataSQL.length());//removes ", " at end
	    	insertDataSQL.append(")");
	
	    	PreparedStatement preparedStatement = connection.prepareStatement(insertDataSQL.toString(), Statement.RETURN_GENERATED_KEYS);
	    	for (int i = 0; i < columnValues.length; i++)
	    	{
			preparedStatement.setObject(i + 1, columnValues[i]);
	    	}
	    	preparedStatement.executeUpdate();
	}
	    private static void updateData(Connection connection, String tableName, String id, String values) throws Exception //need to further test
	{
		String[] columnValues = values.split(":");//gets data and allows to split
		StringBuilder updateDataSQL = new StringBuilder("UPDATE " + tableName + " SET ");
	    
	        for (int i = 0; i < columnValues.length; i++)
		{
		    updateDataSQL.append("column").append(i + 1).append("=?, ");
		}
		updateDataSQL.delete(updateDataSQL.length() - 2, updateDataSQL.length());
		updateDataSQL.append(" WHERE id=?");
	    
	        PreparedStatement preparedStatement = connection.prepareStatement(updateDataSQL.toString());
	        for (int i = 0; i < columnValues.length; i++)
		{
		    preparedStatement.setObject(i + 1, columnValues[i]);
		}
	        preparedStatement.setObject(columnValues.length + 1, id);
		preparedStatement.executeUpdate();
	}
	    private static String GenericData(Connection connection, String queryDataSQL) throws SQLException //responds some data vith sepeator ":" //need to further test
	    {
		String result = "";
		try (Statement statement = connection.createStatement();
		 ResultSet resultSet = statement.executeQuery(queryDataSQL)) {
		    while (resultSet.next())
		    {
			// Process the result set
		    	result = result+resultSet.getString(1)+":";
		    }
		}
	    	return result;
	    }
	    private static void deleteData(Connection connection, String tableName, String id) throws Exception //need to further test
	{
		String deleteDataSQL = "DELETE FROM " + tableName + " WHERE id=?";
	
	    	PreparedStatement preparedStatement = connection.prepareStatement(deleteDataSQL);
	    	preparedStatement.setObject(1, id);
	
		preparedStatement.executeUpdate();
	}
	        
	public void CreateExcel(String path,String Filename, String Worksheet) throws Exception //needs more testing
	{
		XSSFWorkbook workbook = new XSSFWorkbook();
		workbook.createSheet(Worksheet);
		int rowid = 0;

		FileOutputStream out = new FileOutputStream(new File(CorOS(path) + OSFS() + Filename));
		workbook.write(out);
		out.close();
		
	}
	
	public void CreateBitmap(String path,String Filename, String xSize, String ySize, String Colour) throws Exception //creates bitmap
	{
		int bild[][][] = new int[4][Integer.parseInt(xSize)+1][Integer.parseInt(ySize)+1];
		BufferedImage bimage = new BufferedImage(Integer.parseInt(xSize), Integer.parseInt(ySize), BufferedImage.TYPE_INT_RGB);
		WritableRaster raster = bimage.getRaster();
		int px1[] = new int[3];
		int ColourInt = Integer.parseInt(Colour); 
		px1[0] = bitExtracted(ColourInt,8,1); 
		px1[1] = bitExtracted(ColourInt,8,9); 
		px1[2] = bitExtracted(ColourInt,8,17); 
		int x1 = raster.getWidth();
		int y1=raster.getHeight();
		int x=0;
		for(int y=0;y<y1;y++)
		{
			for(;x<x1;x++)
			{
				raster.setPixel(x,y,px1);
			}
			x=0;
		}
		bimage.setData(raster);
		ImageIO.write(bimage, "BMP", new File(CorOS(path)+OSFS()+Filename));
	}
	public BufferedImage WritePixel(String path,String Filename,String xCord, String yCord, String Colour, boolean shell,boolean revert,boolean Load,BufferedImage image1) throws Exception //sets one pixel in  bitmap
	{
		File file = new File(CorOS(path)+OSFS()+Filename);
		
		BufferedImage image;
		if(Load)
		image = image1;
		else
		image = ImageIO.read(file);
		
		WritableRaster raster1 = image.getRaster();
		int x1 = raster1.getWidth();
		int y1=raster1.getHeight();
		int x=0;
		int y=0;
		x=(int)Double.parseDouble(xCord);
		y=(int)Double.parseDouble(yCord);
		if(revert == true)
		y=y1-y;
		int px1[] = new int[3];
		int ColourInt = Integer.parseInt(Colour); 
		px1[0] = bitExtracted(ColourInt,8,1); 
		px1[1] = bitExtracted(ColourInt,8,9); 
		px1[2] = bitExtracted(ColourInt,8,17);
		
		if(shell==true)
		{
			raster1.setPixel(x+1, y, px1);
			raster1.setPixel(x-1, y, px1);
			raster1.setPixel(x+1, y+1, px1);
			raster1.setPixel(x-1, y-1, px1);
			raster1.setPixel(x+1, y-1, px1);
			raster1.setPixel(x-1, y+1, px1);
			raster1.setPixel(x, y-1, px1);
			raster1.setPixel(x, y+1, px1);
		}
		raster1.setPixel(x, y, px1);
		image.setData(raster1);
		if(Load == false)
		ImageIO.write(image, "BMP", new File(CorOS(path)+OSFS()+Filename));
		
		return image;
	}

	public String ReadPixel(String path,String Filename,String xCord, String yCord, boolean revert,boolean Load,BufferedImage image1) throws Exception //return data from bitmap pixel
	{
		File file = new File(CorOS(path)+OSFS()+Filename);
		
		BufferedImage image;
		if(Load)
		image = image1;
		else
		image = ImageIO.read(file);
		
		WritableRaster raster1 = image.getRaster();
		int x1 = raster1.getWidth();
		int y1=raster1.getHeight();
		String Colour="";
		int x;
		int y;
		x=Integer.parseInt(xCord);
		y=Integer.parseInt(yCord);
		int px1[] = new int[3];
		px1[0] = 0; 
		px1[1] = 0; 
		px1[2] = 0;
		if(revert == true)
		y=y1-y;
		px1=raster1.getPixel(x, y, px1);
		
		Colour = Integer.toString(px1[0]+px1[1]*256+px1[2]*256*256);
		return Colour;
	}
	
	public BufferedImage WriteBitMapText(String path,String Filename,String Cords, String Config, String Data,boolean revert,boolean Load,boolean NoRot, int offX, int offY,BufferedImage image1) throws Exception //write text to bitmap image
	{
		
		File file = new File(CorOS(path)+OSFS()+Filename);
		
		BufferedImage image;
		if(Load)
		image = image1;
		else
		image = ImageIO.read(file);
		
		WritableRaster raster1 = image.getRaster();
		String parts[]=Config.split(":");
		String parts2[]=Cords.split(":");
		if (parts2.length !=4)
		{
			parts2=Cords.split("'"); // try reset to fc
			if(parts2.length !=4)
			throw new Exception("Number of delimitors or type faulty ");
		}
		
		String rot = parts2[2];
		if(NoRot == true)
		rot = "0";
		Font font = new Font(parts[0],0,Integer.parseInt(parts[2]));
		int ColourInt = Integer.parseInt(parts[3]); 
		Graphics2D g = image.createGraphics();
		g.setFont(font);
		int x;
		int y;
		x=(int)Double.parseDouble(parts2[0]);
		y=(int)Double.parseDouble(parts2[1]);
		if(revert)
		y=raster1.getHeight()-y;
		float col[] = new float[3];
		col=Color.RGBtoHSB(bitExtracted(ColourInt,8,1),bitExtracted(ColourInt,8,9),bitExtracted(ColourInt,8,17),null);
		g.setColor(Color.getHSBColor(col[0], col[1], col[2]));
		// rotates the font
		AffineTransform affineTransform = new AffineTransform();
		affineTransform.rotate(Math.toRadians(Integer.parseInt(rot)), 0, 0);
		Font rotatedFont = font.deriveFont(affineTransform);
		g.setFont(rotatedFont);
		g.drawString(Data,x+offX,y-offY);
		image.setData(raster1);
		if(Load == false)
		ImageIO.write(image, "BMP", new File(CorOS(path)+OSFS()+Filename));
		return image;
	}
	public BufferedImage WriteBitRectangle(String path,String Filename,String Cords, String Colour, boolean fill,boolean doubleline,boolean revert,boolean Load,boolean Center, int inclineX, int inclineY,BufferedImage image1) throws Exception //writes rectangle bitmap
	{
		
		File file = new File(CorOS(path)+OSFS()+Filename);
		Integer tmp=0;
		boolean FC = false; //has fc been detected
		BufferedImage image;
		if(Load)
		image = image1;
		else
		image = ImageIO.read(file);
		
		WritableRaster raster1 = image.getRaster();
		String parts2[]=Cords.split(":");
		if (parts2.length !=4)
		{
			parts2=Cords.split("'");
			if(parts2.length !=4)
			throw new Exception("Number of delimitors or type faulty ");
			else
			FC = true;
		}
		else
		FC = false;
		int ColourInt = Integer.parseInt(Colour); 
		Graphics2D g = image.createGraphics();
		float col[] = new float[3];
		col=Color.RGBtoHSB(bitExtracted(ColourInt,8,1),bitExtracted(ColourInt,8,9),bitExtracted(ColourInt,8,17),null);
		g.setColor(Color.getHSBColor(col[0], col[1], col[2]));
		Integer x1;
		Integer y1;
		Integer x2;
		Integer y2;
		x1=(int)Double.parseDouble(parts2[0]);
		y1=(int)Double.parseDouble(parts2[1]);
		x2=(int)Double.parseDouble(parts2[2]);
		y2=(int)Double.parseDouble(parts2[3]);
		
		
		if(revert)
		{
			y1=raster1.getHeight()-y1; // revert of coordinates
			if(FC)
			y2=raster1.getHeight()-y2; //revert second coordinate when full coordinate
		}
		
		if(FC)
		{
			if(x1 > x2)
			{
				tmp = x2;
				x2 = x1 - x2; // gets offset leght
				x1 = tmp;
			}
			else
			x2 = x2 - x1; //gets offset leght
			 
			if(y1 > y2)
			{
				tmp = y2;
				y2 = y1 - y2; // gets offset leght
				y1 = tmp;
			}
			else
			y2 = y2 - y1; //gets offset leght
		}
		
		if(Center)
		{
			x1=x1-x2/2; //conversion from center to normal
			y1=y1-y2/2;
		}
		if(fill == true)
		g.fillRect(x1+inclineX, y1+inclineY, x2-(inclineX*2), y2-(inclineY*2));
		else
		{
			g.drawRect(x1+inclineX, y1+inclineY, x2-(inclineX*2), y2-(inclineY*2));
			if(doubleline == true)
			{
				g.drawRect(x1+1, y1-1, x2, y2);
			}
		}
		image.setData(raster1);
		if(Load == false)
		ImageIO.write(image, "BMP", new File(CorOS(path)+OSFS()+Filename));
		return image;
	}
	
	public void SaveLoadedImage(String path, String Filename, BufferedImage image) throws Exception //saves any loaded image
	{
		ImageIO.write(image, "BMP", new File(CorOS(path)+OSFS()+Filename));
	}
	
	public BufferedImage WriteBit3DRectangle(String path,String Filename,String Cords, String Colour, boolean fill,boolean doubleline,boolean revert,boolean Load,boolean Center, BufferedImage image1) throws Exception
	{
		
		File file = new File(CorOS(path)+OSFS()+Filename);
		boolean FC = false; //has fc been detected
		Integer tmp=0;
		BufferedImage image;
		if(Load)
		image = image1;
		else
		image = ImageIO.read(file);
		
		WritableRaster raster1 = image.getRaster();
		String parts2[]=Cords.split(":");
		if (parts2.length !=4)
		{
			parts2=Cords.split("'"); // try reset to fc
			if(parts2.length !=4)
			throw new Exception("Number of delimitors or type faulty ");
			else
			FC = true;
		}
		else
		FC = false;
		int ColourInt = Integer.parseInt(Colour); 
		Graphics2D g = image.createGraphics();
		float col[] = new float[3];
		col=Color.RGBtoHSB(bitExtracted(ColourInt,8,1),bitExtracted(ColourInt,8,9),bitExtracted(ColourInt,8,17),null);
		g.setColor(Color.getHSBColor(col[0], col[1], col[2]));
		Integer x1;
		Integer y1;
		Integer x2;
		Integer y2;
		x1=(int)Double.parseDouble(parts2[0]);
		y1=(int)Double.parseDouble(parts2[1]);
		x2=(int)Double.parseDouble(parts2[2]);
		y2=(int)Double.parseDouble(parts2[3]);
		
		
		if(revert)
		{
			y1=raster1.getHeight()-y1; // revert coordinate to fit coordinate space
			if(FC)
			y2=raster1.getHeight()-y2; // revert coordinate to fit coordinate space
		}
		
		if(FC)
		{
			if(x1 > x2)
			{
				tmp = x2;
				x2 = x1 - x2; // gets offset leght
				x1 = tmp;
			}
			else
			x2 = x2 - x1; //gets offset leght
			 
			if(y1 > y2)
			{
				tmp = y2;
				y2 = y1 - y2; // gets offset leght
				y1 = tmp;
			}
			else
			y2 = y2 - y1; //gets offset leght
		}
		
		if(Center)
		{
			x1=x1-x2/2; //remove for center coordinates
			y1=y1-y2/2;
		}
		if(fill == false)
		g.draw3DRect(x1, y1, x2, y2, doubleline);
		else
		g.fill3DRect(x1, y1, x2, y2, doubleline);
		image.setData(raster1);
		if(Load == false)
		ImageIO.write(image, "BMP", new File(CorOS(path)+OSFS()+Filename));
		return image;
	}
	
	public int WriteButton(String Data,String DataButton,String Cords, boolean fill,boolean doubleline,boolean revert,boolean Load,boolean Center, String Stat, BufferedImage image1) throws Exception //writes a button
	{
		int status = 0;
		int temp = 30;
		String Datas[] = Data.split(":");
		String DataButtons[] = DataButton.split(":");
		boolean whitIn = whitinCordinates(gi.JPanelXP, gi.JPanelYP, Cords, false, false);
		boolean show = true;
		if(Stat.equals("0"))
		show = false;
		int Pos[] = new int[2];
		if(((gi.JPanelPressed2 == false && gi.JPanelReleased2 == false || (gi.JPanelPressed2 == true || gi.JPanelReleased2 == true) && whitIn == false) && Load == true && show == true) || (gi.JPanelPressed2 == true && gi.JPanelReleased2 == true && Load == true))
		{
			Pos = FindCenterButton(Cords, Datas[0], Datas[3]);
			int ColourInt = 0;
			int blue = 0;
			int red = 0;
			int green = 0;
			ColourInt = (int)Double.parseDouble(DataButtons[2]); 
			red = bitExtracted(ColourInt,8,1)+temp;
			green = bitExtracted(ColourInt,8,9)+temp;
			blue = bitExtracted(ColourInt,8,17)+temp;
			if(red > 255)
			red = bitExtracted(ColourInt,8,1);
			if(green > 255)
			green = bitExtracted(ColourInt,8,9);
			if(blue > 255)
			blue = bitExtracted(ColourInt,8,17);
			WriteBitRectangle("", "", Cords, Integer.toString(red+green*256+blue*256*256), true, doubleline, revert, Load, Center, 0,0,image1);
			temp = 15;
			red = bitExtracted(ColourInt,8,1)+temp;
			green = bitExtracted(ColourInt,8,9)+temp;
			blue = bitExtracted(ColourInt,8,17)+temp;
			if(red > 255)
			red = bitExtracted(ColourInt,8,1);
			if(green > 255)
			green = bitExtracted(ColourInt,8,9);
			if(blue > 255)
			blue = bitExtracted(ColourInt,8,17);
			WriteBitRectangle("", "", Cords,Integer.toString(red+green*256+blue*256*256), true, doubleline, revert, Load, Center, 2, 2,image1);
			WriteBitRectangle("", "", Cords, DataButtons[2], true, doubleline, revert, Load, Center, 5,5,image1);
			WriteBitMapText("", "", Integer.toString(Pos[0])+":"+Integer.toString(Pos[1])+":0:0", "Arial:Plain:"+Datas[3]+":"+Datas[2], Datas[0], false, Load, true, 0,0,image1);
		}
		else if(Load == true && show == true)
		{
			Pos = FindCenterButton(Cords, Datas[1], Datas[3]);
			WriteBitRectangle("", "", Cords, Integer.toString(220*256+220*256*256+220), true, doubleline, revert, Load, Center, 0,0,image1);
			WriteBitRectangle("", "", Cords, DataButtons[2], true, doubleline, revert, Load, Center, 2, 2,image1);
			WriteBitMapText("", "", Integer.toString(Pos[0])+":"+Integer.toString(Pos[1])+":0:0", "Arial:Plain:"+Datas[3]+":"+Datas[2], Datas[1], false, Load, true, 0,0,image1);
		}
		if(gi.JPanelPressed2  == true && (whitIn == true || Stat.equals("1")))
		status = 1;
		if(gi.JPanelPressed2  == true && gi.JPanelReleased2 == true)
		{
			if(whitIn == true && whitinCordinates(gi.JPanelX2R, gi.JPanelY2R, Cords, false, false))
			status = 2;
		}
		return status;
	}
	
	public int[] FindCenterButton(String Cords, String Text, String Size) throws Exception //finds center coordinates from a box
	{
		int Pos[] = new int[2];
		Integer SizeInt = Integer.parseInt(Size);
		Integer NumChar = Text.length();
		boolean FC = false; //has fc been detected
		String parts2[]=Cords.split(":");
		if (parts2.length !=4)
		{
			parts2=Cords.split("'"); // try reset to fc
			if(parts2.length !=4)
			throw new Exception("Number of delimitors or type faulty ");
			else
			FC = true;
		}
		else
		FC = false;
		Integer x1;
		Integer y1;
		Integer x2;
		Integer y2;
		x1=(int)Double.parseDouble(parts2[0]);
		y1=(int)Double.parseDouble(parts2[1]);
		x2=(int)Double.parseDouble(parts2[2]);
		y2=(int)Double.parseDouble(parts2[3]);
		if(FC)//get right case
		{
			if(x1 > x2)
			{
				Integer tmp = x2;
				x2 = x1 - x2; // gets offset leght
				x1 = tmp;
			}
			else
			x2 = x2 - x1; //gets offset leght
			 
			if(y1 > y2)
			{
				Integer tmp = y2;
				y2 = y1 - y2; // gets offset leght
				y1 = tmp;
			}
			else
			y2 = y2 - y1; //gets offset leght
		}
		
		Pos[0] = x2/2+x1-(NumChar/2*(SizeInt/2))-3; //centers font
		Pos[1] = y2/2+y1+(SizeInt/3);//centers font
		return Pos;
	}
	
	public BufferedImage WriteBitCircle(String path,String Filename,String Cords, String Colour, boolean fill,boolean revert,boolean Load,boolean Center, BufferedImage image1) throws Exception
	{
		boolean FC = false; //has fc been detected
		File file = new File(CorOS(path)+OSFS()+Filename);
		
		BufferedImage image;
		if(Load)
		image = image1;
		else
		image = ImageIO.read(file);
		
		WritableRaster raster1 = image.getRaster();
		String parts2[]=Cords.split(":");
		if (parts2.length !=4)
		{
			parts2=Cords.split("'");// try reset to fc
			if(parts2.length !=4)
			throw new Exception("Number of delimitors or type faulty ");
			else
			FC = true;
		}
		else
		FC = false;
		int ColourInt = Integer.parseInt(Colour); 
		Graphics g = image.getGraphics();
		float col[] = new float[3];
		col=Color.RGBtoHSB(bitExtracted(ColourInt,8,1),bitExtracted(ColourInt,8,9),bitExtracted(ColourInt,8,17),null);
		Integer x1;
		Integer y1;
		Integer x2;
		Integer y2;
		x1=(int)Double.parseDouble(parts2[0]);
		y1=(int)Double.parseDouble(parts2[1]);
		x2=(int)Double.parseDouble(parts2[2]);
		y2=(int)Double.parseDouble(parts2[3]);
		
	
		if(revert)
		{
			y1=raster1.getHeight()-y1;// rever of coordinates to fit coordinate space
			if(FC)
			y2=raster1.getHeight()-y2; // revert of 2nd coordinate when full
		}
		
		if(FC)
		{
			if(x1 > x2)
			{
				Integer tmp = x2;
				x2 = x1 - x2; // gets offset leght
				x1 = tmp;
			}
			else
			x2 = x2 - x1; //gets offset leght
			 
			if(y1 > y2)
			{
				Integer tmp = y2;
				y2 = y1 - y2; // gets offset leght
				y1 = tmp;
			}
			else
			y2 = y2 - y1; //gets offset leght
		}
		if(Center)// convert coordinates from center
		{
			x1=x1-x2/2;
			y1=y1-y2/2;
		}
		g.setColor(Color.getHSBColor(col[0], col[1], col[2]));
		
		if(fill == true)
		g.fillOval(x1, y1, x2, y2);
		else
		g.drawOval(x1, y1, x2, y2);
		image.setData(raster1);
		if(Load == false)
		ImageIO.write(image, "BMP", new File(CorOS(path)+OSFS()+Filename));
		return image;
	}
	
	public BufferedImage WriteBitLine(String path,String Filename,String Cords, String Colour, boolean revert,boolean Load,BufferedImage image1) throws Exception
	{
		
		File file = new File(CorOS(path)+OSFS()+Filename);
		
		BufferedImage image;
		if(Load)
		image = image1;
		else
		image = ImageIO.read(file);
		
		WritableRaster raster1 = image.getRaster();
		String parts2[]=Cords.split(":");
		if (parts2.length !=4)
		{
			parts2=Cords.split("'"); // try reset to fc
			if(parts2.length !=4)
			throw new Exception("Number of delimitors or type faulty ");
		}
		int ColourInt = Integer.parseInt(Colour); 
		Graphics g = image.getGraphics();
		float col[] = new float[3];
		col=Color.RGBtoHSB(bitExtracted(ColourInt,8,1),bitExtracted(ColourInt,8,9),bitExtracted(ColourInt,8,17),null);
		g.setColor(Color.getHSBColor(col[0], col[1], col[2]));
		int x1;
		int y1;
		int x2;
		int y2;
		x1=(int)Double.parseDouble(parts2[0]);
		y1=(int)Double.parseDouble(parts2[1]);
		x2=(int)Double.parseDouble(parts2[2]);
		y2=(int)Double.parseDouble(parts2[3]);
		if(revert)
		{
			y1=raster1.getHeight()-y1;//rever of coordinates to fit coordinate space
			y2=raster1.getHeight()-y2;
		}
		g.drawLine(x1, y1, x2, y2);
		image.setData(raster1);
		if(Load == false)
		ImageIO.write(image, "BMP", new File(CorOS(path)+OSFS()+Filename));
		return image;
	}
	
	public BufferedImage WriteBitPoly(String path,String Filename,String Cordsv1, String Cordsv2,String Colour, boolean origin,boolean Load, boolean Fill,BufferedImage image1) throws Exception
	{
		
		File file = new File(CorOS(path)+OSFS()+Filename);
		
		BufferedImage image;
		if(Load)
		image = image1;
		else
		image = ImageIO.read(file);
		
		WritableRaster raster1 = image.getRaster();
		String parts2[]=Cordsv1.split(":");
		if (parts2.length <1)
		{
			parts2=Cordsv1.split("'");// try reset to fc
			if(parts2.length <1)
			throw new Exception("Number of delimitors or type faulty ");
		}
		String parts3[]=Cordsv2.split(":");
		if (parts3.length <1)
		{
			parts3=Cordsv2.split("'");// try reset to fc
			if(parts3.length <1)
			throw new Exception("Number of delimitors or type faulty ");
		}
		int num = parts2.length/2+parts3.length/2;
		int numv1 = (parts2.length);
		int numv2 = (parts3.length);
		int ColourInt = Integer.parseInt(Colour); 
		int xPos[] = new int[num];
		int yPos[] = new int[num];
		Graphics g = image.getGraphics();
		float col[] = new float[3];
		col=Color.RGBtoHSB(bitExtracted(ColourInt,8,1),bitExtracted(ColourInt,8,9),bitExtracted(ColourInt,8,17),null);
		g.setColor(Color.getHSBColor(col[0], col[1], col[2]));
		
		int i = 0;
		int x = 0;
		if(origin == false) //second point list appended in given order
		{
			for(i=0;i<numv1-1;i+=2)
			{
				xPos[x]=(int)Double.parseDouble(parts2[i]);
				x++;
			}
			for(i=0;i<numv2-1;i+=2)
			{
				xPos[x]=(int)Double.parseDouble(parts3[i]);
				x++;
			}
			x = 0;
			for(i=1;i<numv1;i+=2)
			{
				yPos[x]=(int)Double.parseDouble(parts2[i]);
				x++;
			}
			for(i=1;i<numv2;i+=2)
			{
				yPos[x]=(int)Double.parseDouble(parts3[i]);
				x++;
			}
		}
		else //second point list appended in reverse order
		{
			for(i=0;i<numv1;i+=2)
			{
				xPos[x]=(int)Double.parseDouble(parts2[i]);
				x++;
			}
			for(i=numv2-2;i>=0;i-=2)
			{
				xPos[x]=(int)Double.parseDouble(parts3[i]);
				x++;
			}
			x = 0;
			for(i=1;i<numv1;i+=2)
			{
				yPos[x]=(int)Double.parseDouble(parts2[i]);
				x++;
			}
			for(i=numv2-1;i>0;i-=2)
			{
				yPos[x]=(int)Double.parseDouble(parts3[i]);
				x++;
			}
		}
		
		if(Fill == false)
		g.drawPolygon(xPos, yPos, num);
		else
		g.fillPolygon(xPos, yPos, num);
		image.setData(raster1);
		if(Load == false)
		ImageIO.write(image, "BMP", new File(CorOS(path)+OSFS()+Filename));
		return image;
	}

	public BufferedImage WriteImageX(String path,String Filename,String Cords, String FilenameImage,String DirImage,boolean revert, boolean Load, boolean Center, BufferedImage image1) throws Exception
	{
		File file = new File(CorOS(path)+OSFS()+Filename);
		boolean ap=false;
		BufferedImage image;
		if(Load)
		image = image1;
		else
		image = ImageIO.read(file);
		
		WritableRaster raster1 = image.getRaster();
		String parts2[]=Cords.split(":");
		if (parts2.length !=4)
		{
			parts2=Cords.split("'"); // try reset to fc
			if(parts2.length !=4)
			throw new Exception("Number of delimitors or type faulty ");
			else
			ap = true;
		}
		Graphics g = image.getGraphics();
		File file2 = new File(CorOS(DirImage)+OSFS()+FilenameImage);
		BufferedImage image2 = ImageIO.read(file2);
		raster1 = image.getRaster();
		WritableRaster raster2 = image2.getRaster();
		Integer sizeX = raster2.getWidth();
		Integer sizeY = raster2.getHeight();
		Integer x1;
		Integer y1;
		Integer x2;
		Integer y2;
		x1=(int)Double.parseDouble(parts2[0]);
		y1=(int)Double.parseDouble(parts2[1]);
		x2=(int)Double.parseDouble(parts2[2]);
		y2=(int)Double.parseDouble(parts2[3]);
		if(ap == false)
		{
			sizeX = (int) (((double)x2/100) * sizeX); // if scalar then convert
 			sizeY = (int) (((double)y2/100) * sizeY);	
		}
		if(revert)
		y1=raster1.getHeight()-y1;//rever of coordinates to fit coordinate space
		if(Center)
		{
			x1=x1-x2/2;
			y1=y1-y2/2;
		}
		g.drawImage(image2,x1,y1,sizeX,sizeY,null);
		image.setData(raster1);
		if(Load == false)
		ImageIO.write(image, "BMP", new File(CorOS(path)+OSFS()+Filename));
		return image;
	}
	
	public BufferedImage WriteImageXSize(String path,String Filename,String Cords, String FilenameImage,String DirImage,boolean revert, boolean Load, boolean Center, BufferedImage image1) throws Exception
	{
		File file = new File(CorOS(path)+OSFS()+Filename);
		boolean ap=false;
		BufferedImage image;
		if(Load)
		image = image1;
		else
		image = ImageIO.read(file);
		
		WritableRaster raster1 = image.getRaster();
		String parts2[]=Cords.split(":");
		if (parts2.length !=4)
		{
			parts2=Cords.split("'"); // try reset to fc
			if(parts2.length !=4)
			throw new Exception("Number of delimitors or type faulty ");
			else
			ap = true;
		}
		Graphics g = image.getGraphics();
		File file2 = new File(CorOS(DirImage)+OSFS()+FilenameImage);
		BufferedImage image2 = ImageIO.read(file2);
		raster1 = image.getRaster();
		WritableRaster raster2 = image2.getRaster();
		Integer sizeX = raster2.getWidth();
		Integer sizeY = raster2.getHeight();
		Integer x1;
		Integer y1;
		Integer x2;
		Integer y2;
		x1=(int)Double.parseDouble(parts2[0]);
		y1=(int)Double.parseDouble(parts2[1]);
		x2=(int)Double.parseDouble(parts2[2]);
		y2=(int)Double.parseDouble(parts2[3]);
		
		if(ap)//gets right case
		{
			try
			{
				if(x1 > x2)
				sizeX = x1 - x2; // gets offset leght
				else
				sizeX = x2 - x1; // gets offset leght
				if(y1 > y2)
				{
					sizeY = y1 - y2; // gets offset leght
					y1 = y1 - sizeY;
				}
				else
				sizeY = y2 - y1; // gets offset leght
			}
			catch(Exception e)
			{
				System.out.println("Failed");
			}
		}
		else
		{
			sizeX = (int) (((double)x2/100) * sizeX); // if scalar then convert
 			sizeY = (int) (((double)y2/100) * sizeY);
		}
		if(revert)
		y1=raster1.getHeight()-y1;//rever of coordinates to fit coordinate space
		if(Center)
		{
			x1=x1-x2/2;
			y1=y1-y2/2;
		}
		g.drawImage(image2,x1,y1,sizeX,sizeY,null);
		image.setData(raster1);
		if(Load == false)
		ImageIO.write(image, "BMP", new File(CorOS(path)+OSFS()+Filename));
		return image;
	}
	
	public String GetFile(String Files, String FileAtPos) //Gets file through number
	{
		int FileAtPosI = 0;
		int prefix = 0;
		int index = Files.indexOf("<"+FileAtPos+">");
		if (index != -1)
		{
			if (Integer.parseInt(FileAtPos) > 9)
			prefix=1;
			if (Integer.parseInt(FileAtPos) > 99)
			prefix=2;
			if (Integer.parseInt(FileAtPos) > 999)
			prefix=3;
			if (Integer.parseInt(FileAtPos) > 9999)
			prefix=4;
			FileAtPos = Files.substring(index + 4+prefix, index + 6+prefix);//gets length of filename
			FileAtPosI = Integer.parseInt(FileAtPos);
			FileAtPos = Files.substring(index + 6+prefix, index + 6 + FileAtPosI+prefix);//gets file name
			if(FileAtPos == null)
			FileAtPos = "";
		}
		else
		FileAtPos = "NotFound";
			
		return FileAtPos;
	}
	
	public BufferedImage ExtractHelpPDF(String pdfFile) throws Exception //renders a help pdf as text into a bitmap
	{
		String pdfFiles[] = new String[10];
		pdfFiles = ListFiles(pdfFile, "@home/Help/",false,true);
		pdfFile = GetFile(pdfFiles[0], "1");
		pdfFile = "@home/Help/"+pdfFile;
		String Dir = "@home";
		String Filename = "Help.bmp";
		String Cords = "";
		String Config = "Arial:Plain:12:0";
		String pdf = "";
		String text = "";
		String Header[] = new String[7]; //header for helpenry
		boolean fileEnd = false;
		
		Header[0] = "Name:";//complitrd syntax
		Header[1] = "Purpose:";//4line
		Header[2] = "Data:";//2line
		Header[3] = "Usage:";
		Header[4] = "Exceptions:";
		Header[5] = "Limitations:";
		Header[6] = "End:";//offset 4line
		
		int x = 1;//x cordinates
		int y = 13;//y cordinates
		int head = 0;//-5oofset for 4lines 
		int start = 1;
		try
		{DelFile( Dir,Filename);
		}
		catch(Exception e)
		{}
		
		try
		{DelFile( "@home/","Help.txt");
		}
		catch(Exception e)
		{}
		pdf = ReadPDF(pdfFile,"","0","0");
		WriteFile(pdf, "", "@home/","Help.txt",1, false);//writes pdf text to help file
		
		CreateBitmap(Dir,Filename,"800" ,"460","16777215");
		File file = new File(CorOS(Dir)+OSFS()+Filename);
		BufferedImage image = ImageIO.read(file);
		
		int row = 1;
		while(fileEnd == false)
	    {
			try
			{
				text = ReadFile("@home/", "Help.txt", row);
			}
			catch(FileEnd e)
			{fileEnd = true;}
			
			if(!fileEnd && !(" ").equals(text))
			{
		    Cords = Integer.toString(x)+":"+Integer.toString(y*(start))+":0:0";
		    image = WriteBitMapText(Dir, Filename, Cords, Config, text, false, false, false, 0,0, image); 
		    start++;
			}
			row++;
	    }
	    ImageIO.write(image, "BMP", new File(CorOS(Dir)+OSFS()+Filename));
	    return image;
	}
	public BufferedImage CopyPartImage(String Dir,String Filename,String ExtrDir,String ExtrFilename,String Fixture, boolean UseLoad, boolean Load,boolean revert,BufferedImage image1) throws Exception
	{
		File file = new File(CorOS(Dir+OSFS()+Filename));
		
		BufferedImage image;
		if(UseLoad)
		image = image1;
		else
		image = ImageIO.read(file);
		WritableRaster raster1 = image.getRaster();
		
		BufferedImage image2 = Cap.ExtractImage(Fixture, raster1, revert);
		if(Load == false)
		ImageIO.write(image2, "BMP", new File(CorOS(ExtrDir)+OSFS()+ExtrFilename));
		return image2;
	}
	
	public void RecordSound(String Dir,String Filename, String lenght) throws Exception
	{
        AudioFormat audioFormat = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, 44100.0f, 16, 2, 4, 44100.0f, false);
        DataLine.Info info = new DataLine.Info(TargetDataLine.class, audioFormat);
        if (!AudioSystem.isLineSupported(info))
        {
        	throw new Exception("Audio input not supported ");
        }
        // Create and open a data line
        TargetDataLine targetDataLine = (TargetDataLine) AudioSystem.getLine(info);
        targetDataLine.open(audioFormat);
        targetDataLine.start();

        // Create an AudioInputStream from the data line
        AudioInputStream audioInputStream = new AudioInputStream(targetDataLine);

        // Create a file to save the recorded audio
        File outputFile = new File(CorOS(Dir+OSFS()+Filename));

        // Start recording
        Thread recordingThread = new Thread(() -> 
        {
            try
	    {
                AudioSystem.write(audioInputStream, AudioFileFormat.Type.WAVE, outputFile);
	    }
            catch (IOException e)
	    {
	    	error = true;
                e.printStackTrace();
            }
            finally
	    {
                	// Stop the data line upon completion
                	targetDataLine.stop();
                	targetDataLine.close();
	    }
	});
        error = false;
        recordingThread.start();

	// Record for the given number of milliseconds
        Thread.sleep(Integer.parseInt(lenght));

        // Stop recording
        targetDataLine.stop();
        targetDataLine.close();

        // Wait for the recording thread to finish
        recordingThread.join();
        if (error)
        throw new Exception("Audio failed");
    }
	
	public static SecretKey generateSecretKey(int Strenght) throws Exception //key size in bits
	{
	 	KeyGenerator keyGenerator = KeyGenerator.getInstance(ALGORITHM);
	 	keyGenerator.init(Strenght);
	 	return keyGenerator.generateKey();
	}
	
	// Method to encrypt a file
	public void encryptFile(SecretKey secretKey, String inputFile, String outputFile, boolean Delete) throws Exception
	{
		File file = new File(inputFile);
	 	Cipher cipher = Cipher.getInstance(TRANSFORMATION);
	 	cipher.init(Cipher.ENCRYPT_MODE, secretKey);
	
	 	try (FileInputStream inputStream = new FileInputStream(inputFile);
	      	FileOutputStream outputStream = new FileOutputStream(outputFile);
	      	CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, cipher))
	 	{
	     		byte[] buffer = new byte[4096];
	     		int bytesRead;
	     		while ((bytesRead = inputStream.read(buffer)) != -1)
			{
	        		cipherOutputStream.write(buffer, 0, bytesRead);
	      		}
	 	}
		if(Delete)
		file.delete();
	}
	
	// Method to decrypt a file
	public void decryptFile(SecretKey secretKey, String inputFile, String outputFile, boolean Delete) throws Exception
	{
		File file = new File(inputFile);
	 	Cipher cipher = Cipher.getInstance(TRANSFORMATION);
	 	cipher.init(Cipher.DECRYPT_MODE, secretKey);
	
	 	try (FileInputStream inputStream = new FileInputStream(inputFile);
	     		CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher);
	      		FileOutputStream outputStream = new FileOutputStream(outputFile))
	{
	     		byte[] buffer = new byte[4096];
	     		int bytesRead;
	     		while ((bytesRead = cipherInputStream.read(buffer)) != -1)
			{
	        		outputStream.write(buffer, 0, bytesRead);
	      		}
	 	}
		if(Delete)
		file.delete();
	}
	
	public void SortFile(String Path, String Filename, String Filenamesort, String  pos1, String  Pos2) throws Exception
	{
        List<String> textsList = new ArrayList<>();

        // Read all lines until the end of the file
        int x = 1;
        try
        {
	        while(true)
	        {
	        	textsList.add(ReadFile(Path, Filename, x));
	        	x++;
	        }
        }
        catch(Exception e)
        {}
        // Convert the list to an array
        String[] texts = textsList.toArray(new String[0]);

        // Sort the array in alphabetical order
        Arrays.sort(texts, new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                // Empty strings come first
                if (s1.isEmpty() && s2.isEmpty()) {
                    return 0;
                } else if (s1.isEmpty()) {
                    return -1;
                } else if (s2.isEmpty()) {
                    return 1;
                }

                // Compare strings
                return s1.compareTo(s2);
            }
        });

        // Write the sorted array to file
        x = 1;
        for (String text : texts) {
        	WriteFile("", text, Path, Filenamesort, x, true);
        	x++;
        }
    }
	
	public boolean whitinCordinates(int MouseX, int MouseY, String Rectangle1, boolean FC, boolean revert) throws Exception// fc = full cordinate where x,y, x2,y2 is created, else x,y,x size, size
	{
        	int RectX = 0;
        	int RectY = 0;
        	int RectX2 = 0;
        	int RectY2 = 0;
		int tmp = 0;
        	int Rect = 0;
        	boolean CellAccessOk = false;
		String []rect1 = Rectangle1.split(":");
		if(rect1.length != 4)
		{
			rect1 = Rectangle1.split("'"); // try full coordinate delimiter
			if(rect1.length != 4)
			{
				throw new Exception("Rectangle 1 number of delimitors or type faulty ");
			}
			else
			{
				FC = true;
			}
		}
		else
		{
			FC = false;
		}
        	RectX = (int)Double.parseDouble(rect1[0]);
        	RectY = (int)Double.parseDouble(rect1[1]);
        	RectX2 = (int)Double.parseDouble(rect1[2]);
        	RectY2 = (int)Double.parseDouble(rect1[3]);
        	if(revert)
        	{
        		RectY = gi.ShowImageSizeY - RectY;
        		RectY2 = gi.ShowImageSizeY - RectY2;
        	}
        	if(FC)
        	{
	        	if(RectX > RectX2)// check if higher x coordinates are lower i value
	        	{
	        		tmp = RectX;
	        		RectX = RectX2;
	        		RectX2 = tmp;
	        	}
	        
	        	if(RectY2 < RectY)// check if higher y coordinates are lower i value
	        	{
	        		tmp = RectY;
	        		RectY = RectY2;
	        		RectY2 = tmp;
	        	}
	        	if(MouseX > RectX && MouseX < RectX2 && MouseY > RectY && MouseY < RectY2)
	        	CellAccessOk = true;
        	}
        	else
        	{
        		if(!revert && MouseX > RectX && MouseX < RectX+RectX2 && MouseY > RectY && MouseY < RectY+RectY2)
        		{
        			Rect++;
        			CellAccessOk = true;
        		}
        		else if(revert && MouseX > RectX && MouseX < RectX+RectX2 && MouseY < RectY && MouseY > RectY-RectY2)
        		{
        			Rect++;
        			CellAccessOk = true;
        		}
        	}
		return CellAccessOk;
	}
	
	public void CompareFile(String Path, String Filename, String Filename2, String FilenameCompare, String Score, boolean ignoreCase, boolean RowSensitive) throws Exception
	{
		List<String> textsList = new ArrayList<>();
		List<String> textsList2 = new ArrayList<>();

        // Read all lines of both files
        int x = 1;
        try
        {
	        while(true)
	        {
	        	textsList.add(ReadFile(Path, Filename, x));
	        	x++;
	        }
        }
        catch(Exception e)
        {}
        x = 1;
        try
        {
	        while(true)
	        {
	        	textsList2.add(ReadFile(Path, Filename2, x));
	        	x++;
	        }
        }
        catch(Exception e)
        {}
        // Convert the list to an array
        String[] array1 = textsList.toArray(new String[0]);
        String[] array2 = textsList2.toArray(new String[0]);

        // Compare elements using the given match score in percent
        double tolerance = Double.parseDouble(Score);

        Result result = compareArrays(array1, array2, tolerance, ignoreCase, RowSensitive);

        // Write the unequal strings to file
        String[] texts = result.unequalStrings;
        x = 1;
        for (String text : texts)
        {
        	WriteFile("", text, Path, FilenameCompare, x, true);
        	x++;
        }
        
        System.out.println("Equal strings: " + result.equalStrings);
        System.out.println("Unequal strings: " + result.unequalStrings);
    }

    public static class Result {
        public String[] equalStrings;
        public String[] unequalStrings;

        public Result(String[] equalStrings, String[] unequalStrings) {
            this.equalStrings = equalStrings;
            this.unequalStrings = unequalStrings;
        }
    }

    public static Result compareArrays(String[] array1, String[] array2, double tolerance, boolean ignoreCase, boolean RowSensitive)
    {
        Set<String> equalStringsSet = new HashSet<>();
        Set<String> unequalStringsSet = new HashSet<>();

        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();

        for (String str : array1)
        {
            list1.add(ignoreCase ? str.toLowerCase() : str);
        }

        for (String str : array2)
        {
            list2.add(ignoreCase ? str.toLowerCase() : str);
        }
        
        if (RowSensitive)
        {
        	for (int i = 0; i < Math.min(list1.size(), list2.size()); i++)
		{
			String s1 = list1.get(i);
			String s2 = list2.get(i);
			boolean isEqual = false;
			if (s1.equals(s2))
			{
				equalStringsSet.add(s1);
				isEqual = true;
			}
			if (areStringsEqual(s1, s2, tolerance))
			{
				equalStringsSet.add(s1);
				isEqual = true;
			}
			if (!isEqual)
			{
				unequalStringsSet.add(s1);
			}
		}
	}
	else
	{
		for (String s1 : list1)
		{
			boolean isEqual = false;
			for (String s2 : list2)
			{
                    		if (s1.equals(s2))
			        {
	                    		equalStringsSet.add(s1);
	                    		isEqual = true;
	                    		break;
	                    	}

                    		if (areStringsEqual(s1, s2, tolerance))
			        {
	                    		equalStringsSet.add(s1);
	                    		isEqual = true;
	                    		break;
	                    	}
                    	}

                    	if (!isEqual)
		        {
	                    	unequalStringsSet.add(s1);
		        }
        	}
        }

        String[] equalStrings = equalStringsSet.toArray(new String[0]);
        String[] unequalStrings = unequalStringsSet.toArray(new String[0]);

        return new Result(equalStrings, unequalStrings);
    }

    public static boolean areStringsEqual(String s1, String s2, double tolerance)
    {
        String[] words1 = s1.split("\\s+");
        String[] words2 = s2.split("\\s+");

        int matchingWords = 0;

        for (String word1 : words1)
        {
            for (String word2 : words2)
            {
                if (word1.equals(word2))
		{
                	matchingWords++;
                        break;
                }
            }
        }

        double matchPercentage = (double) matchingWords / Math.max(words1.length, words2.length) * 100;
        return matchPercentage >= tolerance;
    }

	public int bitExtracted(int number,int k, int p)
	{ 
		return (((1 << k) - 1) & (number >> (p - 1) ) ); 
	}
}
