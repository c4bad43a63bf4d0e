/*
 * Appends lines to text files and summarizes result files. Each listed file holds one
 * colon-separated record per line, and field 3 of each record is read as a float. For each file
 * that exists, the code computes the minimum, maximum and mean of those values and the number of
 * records per unit of elapsedTime. It prints the results and then deletes the file. Files that do
 * not exist are counted as missed, and a final line prints the missed and found totals.
 */
package br.dorvavo.lsd.mbhealthnet.communication.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

public class EvaluateFile {

    private FileWriter fstream;
    private BufferedWriter out;


    public EvaluateFile() throws IOException {
    }

    /**
     * Opens the file in append mode on every call and closes it afterwards, so each call adds
     * exactly one line at the end. The stream fields are overwritten on each call.
     */
    public void writeIntoFile(String fileName, String line) throws IOException{
        fstream = new FileWriter(fileName, true);
        out = new BufferedWriter(fstream);

        out.append(line);
        out.newLine();
        out.close();
    }


    public void evaluatePerformanceFromFile(List<String> fileList, long elapsedTime) throws IOException {
        float minValue = 0;
        float maxValue = 0;
        float mediumTime = 0;
        String[] split = null;
        String dwId = "";
        float value = 0;
        int numOfMessages = 0;
        float throughput = 0;
        int dwMissed = 0;
        int dwNonMissed = 0;

        // dwId, minValue and maxValue are reset only when a file's first line is non-null. For an
        // empty file, sum/numOfMessages is 0/0 and prints NaN, and the id, min and max from the
        // previous file are printed again.
        for(String nameOfFile : fileList){
            File file = new File(nameOfFile);

            if(file.exists()) {
                BufferedReader in = new BufferedReader(new FileReader(nameOfFile));
                String line = in.readLine();
                float sum = 0;

                if(line != null) {
                    // Field 1 is the writer id and field 3 is the value, so "a:dw1:b:12.5" gives
                    // id dw1 and value 12.5. A line with fewer than four fields throws
                    // ArrayIndexOutOfBoundsException.
                    split = line.split(":");
                    dwId = split[1];
                    value = Float.parseFloat(split[3]);

                    minValue = value;
                    maxValue = value;
                    sum = value;
                    numOfMessages = 1;
                }

                while((line = in.readLine()) != null){
                    split = line.split(":");
                    dwId = split[1];
                    value = Float.parseFloat(split[3]);

                    if(value > maxValue) maxValue = value;
                    if(value < minValue) minValue = value;

                    sum += value;
                    numOfMessages += 1;
                }

                mediumTime = sum/numOfMessages;
                // The float cast makes this a floating-point division, so 50 records over 10 gives
                // 5.0. An elapsedTime of 0 gives Infinity.
                throughput = (float) numOfMessages/elapsedTime;

                // Rounds the mean to at most two decimals, so 3.14159 prints as "3.14".
                DecimalFormat df = new DecimalFormat("#.##");

                System.out.println("DataWriterId: " + dwId + ". Minimum Value: " + minValue + ". " + "Maximum Value: " +
                        maxValue + ". " + "Medium Time: " + df.format(mediumTime) + ". " + "Throughput: " +
                        throughput + " (messages/second).");

                value = 0;
                numOfMessages = 0;
                throughput = 0;
                mediumTime = 0;

                in.close();
                // The file is deleted after it is read, so calling again with the same list counts
                // it as missed.
                file.delete();

                dwNonMissed += 1;
            }
            else {
                dwMissed += 1;
            }
        }

        System.out.println("Missed: " + dwMissed + ". Non Missed: " + dwNonMissed + ".");

    }
    public void deleteFile(String fileName) {
        File file = new File(fileName);
        // Does nothing when the file is absent.
        if(file.exists()){
            file.delete();
        }
    }
}
