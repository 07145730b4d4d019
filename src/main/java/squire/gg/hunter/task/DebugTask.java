package squire.gg.hunter.task;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDescriptor;

import net.unethicalite.api.game.Vars;

@TaskDescriptor(name = "DEBUGGING", priority = 1)
public class DebugTask extends Task
{
     
    static {
        initIntConstants();
    }
    
    public boolean run()
    {   
        System.out.println(Vars.getVarcInt(intConstants[0]));
        return intConstants[1] != 0;
    }    
            
    private static int[] intConstants;

    private static void initIntConstants() {
        intConstants = new int[2];
        intConstants[0] = 384;
        intConstants[1] = 0;
    }
        
}
