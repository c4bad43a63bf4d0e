/*
 * Scans a directory for files with a given extension and searches each one for a license line. A
 * license line has a token containing "coredx_c", followed later on the same line by a matching OS
 * token (for "Android") or USERID token (for "Linux"). For any other OS value nothing is searched.
 * The matching line is stored wrapped in angle brackets, and the scan runs once inside the
 * constructor.
 */
package br.dorvavo.lsd.mbhealthnet.communication.util;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class License {

    String path;
    String userId;
    String extension;
    String license;
    String OS;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getOS() {
        return OS;
    }

    public void setOS(String oS) {
        OS = oS;
    }

    /**
     * The setters must run before lookForLicenses, because the scan reads path, OS and extension.
     * Setters called after construction have no effect unless lookForLicenses is called again.
     */
    public License(String path, String userId, String OS, String extension) throws IOException {
        setPath(path);
        setUserId(userId);
        setExtension(extension);
        setOS(OS);

        lookForLicenses();
    }

    public void lookForLicenses() throws IOException {
        File directory = new File(this.getPath());

        // Also throws when the path does not exist, because isDirectory is false then.
        if (!directory.isDirectory()) {
            throw new FileNotFoundException("Path" + this.getPath() + "not found.");
        }
        else {
            File[] files = directory.listFiles();

            // Every matching file is searched, and setLicense overwrites the stored value, so the
            // last file in listing order that matches wins.
            for(int i = 0; i < files.length; i++) {
                if(files[i].isFile() && this.isLicense(files[i].getName())) {

                    // The comparison is case-sensitive, and a null OS throws NullPointerException
                    // here.
                    if(this.getOS().equals("Android"))
                        this.lookForUserOS(files[i].getAbsolutePath());
                    else if(this.getOS().equals("Linux"))
                        this.lookForUserId(files[i].getAbsolutePath());
                }
            }
        }
    }

    public boolean isLicense(String nameOfFile) {
        // Only the part after the first dot is compared. "site.lic" matches extension "lic", but
        // "site.v2.lic" compares "v2", and a name without a dot returns false.
        String[] fileSplit = nameOfFile.split("\\.");
            if(fileSplit.length > 1) {
                if(fileSplit[1].equals(this.getExtension())) {
                    return true;
                }
            }
            else
                return false;
        return false;
    }

    public void lookForUserOS(String filePath) throws IOException {
        FileInputStream fStream = new FileInputStream(filePath);
        DataInputStream in = new DataInputStream(fStream);
        BufferedReader br = new BufferedReader (new InputStreamReader(in));

        String line;
        boolean foundLicense = false;
        boolean foundAndroid = false;

        // Checking foundAndroid in the loop condition stops reading after the first matching line.
        while((line = br.readLine()) != null && foundAndroid == false){
            String[] expressions = line.split(" ");

            for(int i = 0; i < expressions.length; i++) {

                // The OS token must follow a "coredx_c" token on the same line. "coredx_c x
                // OS=Android" matches, but "OS=Android coredx_c" does not.
                if(foundLicense == false) {
                    if(expressions[i].contains("coredx_c")) {
                        foundLicense = true;
                    }
                }
                else {
                    // Uses contains, so a token such as "OS=AndroidX" also matches.
                    if(expressions[i].contains("OS=" + this.getOS())) {
                        foundAndroid = true;
                        this.setLicense(line);
                    }
                }
            }

            // Resets the flag so a "coredx_c" token on one line never pairs with a token on a
            // later line.
            if(foundLicense && !foundAndroid)
                foundLicense = false;
        }
    }

    public void lookForUserId(String filePath) throws IOException {
        FileInputStream fStream = new FileInputStream(filePath);
        DataInputStream in = new DataInputStream(fStream);
        BufferedReader br = new BufferedReader (new InputStreamReader(in));

        String line;
        boolean foundLicense = false;
        boolean foundUserId = false;

        while((line = br.readLine()) != null && foundUserId == false){
            String[] expressions = line.split(" ");

            for(int i = 0; i < expressions.length; i++) {

                if(foundLicense == false) {
                    if(expressions[i].contains("coredx_c")) {
                        foundLicense = true;
                    }
                }
                else {
                    // Needs the whole token to match exactly, so with user id 42 only "USERID=42"
                    // matches.
                    if(expressions[i].equals("USERID=" + this.getUserId())) {
                        foundUserId = true;
                        this.setLicense(line);
                    }
                }
            }

            if(foundLicense && !foundUserId)
                foundLicense = false;
        }
    }

    public void setLicense(String license) {
        if(license != "") {
            // A line "a b" is stored as "<a b>".
            this.license = "<" + license + ">";
        }
        else {
            license = "";
        }
    }

    /**
     * Stays null until a matching line has been found.
     */
    public String getLicense() {
        return this.license;
    }
}
