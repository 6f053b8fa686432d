package it.dalvara.routerdataservice;

public final class R
{
    private R()
    {
        // Empty constructor.
    }

    public static final class string
    {
        public static final int app_name = 2131755048;
        
        private string() 
        {
            // Empty constructor.
        }
    }
}
