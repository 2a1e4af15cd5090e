package TalnoLix;

import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;

/**
 * Extracts parts of images
 */
public class Capture {

	public BufferedImage ExtractImage(String Fixture, WritableRaster raster, boolean revert) throws Exception //copies the part named by x:y:width:height or x1'y1'x2'y2
	{
		boolean FC = false; //has fc been detected
		String parts2[]=Fixture.split(":");
		if (parts2.length !=4)
		{
			parts2=Fixture.split("'"); // try reset to fc
			if(parts2.length !=4)
			throw new Exception("Number of delimitors or type faulty ");
			else
			FC = true;
		}
		int x1=(int)Double.parseDouble(parts2[0]);
		int y1=(int)Double.parseDouble(parts2[1]);
		int x2=(int)Double.parseDouble(parts2[2]);
		int y2=(int)Double.parseDouble(parts2[3]);
		if(revert)
		{
			y1=raster.getHeight()-y1; // revert of coordinates
			if(FC)
			y2=raster.getHeight()-y2; //revert second coordinate when full coordinate
		}
		if(FC)
		{
			int left = Math.min(x1, x2);
			int top = Math.min(y1, y2);
			x2 = Math.abs(x2 - x1); //gets offset leght
			y2 = Math.abs(y2 - y1);
			x1 = left;
			y1 = top;
		}
		BufferedImage image = new BufferedImage(x2, y2, BufferedImage.TYPE_INT_RGB);
		image.getRaster().setRect(-x1, -y1, raster);
		return image;
	}
}
