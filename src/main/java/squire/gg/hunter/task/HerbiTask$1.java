package squire.gg.hunter.task;

 class HerbiTask$1
 {
         // Maps HerbiTask.State ordinals to switch case indices.
         static final int[] $SwitchMap$squire$gg$hunter$task$HerbiTask$State;
         private static int[] switchCodes;

         static
         {
                 // switchCodes must be filled before any entry is copied below, or the first read
                 // throws NullPointerException.
                 initSwitchCodes();
                 // Sized from the loaded enum, so every ordinal is a valid index; states never
                 // assigned keep 0 and match no case.
                 $SwitchMap$squire$gg$hunter$task$HerbiTask$State = new int[HerbiTask.State.values().length];
                 // Each state is guarded on its own, so a missing constant skips only its entry.
                 try
                 {
                         $SwitchMap$squire$gg$hunter$task$HerbiTask$State[HerbiTask.State.STARTING.ordinal()] = switchCodes[0];
                 } catch (final NoSuchFieldError ex) {}
                 try
                 {
                         $SwitchMap$squire$gg$hunter$task$HerbiTask$State[HerbiTask.State.PATHING.ordinal()] = switchCodes[1];
                 } catch (final NoSuchFieldError ex2) {}
                 try
                 {
                         $SwitchMap$squire$gg$hunter$task$HerbiTask$State[HerbiTask.State.INSPECTING.ordinal()] = switchCodes[2];
                 } catch (final NoSuchFieldError ex3) {}
                 try
                 {
                         $SwitchMap$squire$gg$hunter$task$HerbiTask$State[HerbiTask.State.FINISHING.ordinal()] = switchCodes[3];
                 } catch (final NoSuchFieldError ex4) {}
                 try
                 {
                         $SwitchMap$squire$gg$hunter$task$HerbiTask$State[HerbiTask.State.HARVESTING.ordinal()] = switchCodes[4];
                 } catch (final NoSuchFieldError ex5) {}
         }

         /**
          * Index order here sets which case each state reaches.
          */
         private static void initSwitchCodes()
         {
                 switchCodes = new int[5];
                 switchCodes[0] = " ".length();
                 switchCodes[1] = "  ".length();
                 switchCodes[2] = "   ".length();
                 switchCodes[3] = (0x35 ^ 0x31);
                 switchCodes[4] = (0x66 ^ 0x63);
         }
}
