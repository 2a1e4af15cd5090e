/*
 * Holds program-wide settings and status as public static fields, so any class reads and writes
 * them without an instance. When the class loads, the static block turns the show flag on and the
 * update flags off. Other fields keep the Java defaults of false, 0 or null until code assigns
 * them.
 */
package TalnoLix.Tools;

public class GUIIntermidiate {
    static public boolean StartRun;
    static public boolean CameraOccupied;
    static public boolean RunWebserver;
    static public String Configdir;
    static public String dirbegin; // Configuration directory to start in
    static public String DialogName;
    static public String FilterName;
    static public String FilterType;
    static public int JPanelX; // Panel dimension to display in
    static public int JPanelY;
    static public int JPanelYinv;
    static public int JPanelXP; // Panel dimension to display in
    static public int JPanelYP;
    static public int JPanelYinvP;
    static public int ShowImagePosX;
    static public int ShowImagePosY;
    static public int ShowImageSizeX;
    static public int ShowImageSizeY;
    static public int KeyPressed;
    static public boolean Show;
    static public int PressAndRelease = 0;
    static public boolean DisableShow;
    static public boolean WebServerUpdating;
    static public boolean WebServerUpdate;
    static public boolean PresentingUpdating;
    static public int JPanelX2; // Panel dimension to display in
    static public int JPanelY2;
    static public int JPanelY2inv;
    static public int JPanelX2R; // Panel dimension to display in
    static public int JPanelY2R;
    static public int JPanelY2invR;
    static public int Threads;
    static public int DropX;
    static public int DropY;
    static public int WebserverPort;
    static public String Dir;
    static public String FileName;
    static public boolean Dropped;
    static public boolean KeepAspect;
    static public boolean JPanelPressed;
    static public boolean JPanelPressed2;
    static public boolean JPanelReleased2;
    /**
     * These arrays are allocated at class load with every element null. Callers must stay inside
     * the fixed bounds or get ArrayIndexOutOfBoundsException.
     */
    static public String[][] Memory = new String[500][2010];
    static public String[][][][] PreLoaded = new String[100][60][5][30]; // Preloaded commands
    static public int LoadedConfigs = 0; // Amount of configs in Loaded
    static public String[][] AllThreads= new String[1000][4]; // Presenting threads
    static {
        Show = true;
        // Explicitly false, the same as the default, set alongside Show being true.
        DisableShow = false;
        WebServerUpdating = false;
        WebServerUpdate = false;
        PresentingUpdating = false;
    }
}
