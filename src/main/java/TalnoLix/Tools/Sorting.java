package TalnoLix.Tools;

/**
 * Finds variables of a config, kept as strings where each entry is followed by ":variable:"
 */
public class Sorting {

	public int GetPositionOfVarValue(String Name, String Names) //position of a variable name among the names
	{
		String parts[] = Names.split(":variable:");
		for(int i=0;i<parts.length;i++)
		{
			if(parts[i].equals(Name))
			return i;
		}
		return -1;
	}

	public String GetVariableStringValue(int Position, String Values) //value of the variable at position
	{
		return Values.split(":variable:")[Position];
	}
}
